/*
 * Holds the PrivacyPolicyIntent whose action and callbacks the privacy dialog reads.
 */
package com.dz.business.splash.vm

import com.dz.business.base.splash.intent.PrivacyPolicyIntent
import com.dz.business.base.vm.PageVM

class PrivacyPolicyDialogVM : PageVM<PrivacyPolicyIntent>()
