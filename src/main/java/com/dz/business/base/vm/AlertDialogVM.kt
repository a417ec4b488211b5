/*
 * Page VM of the alert dialog, typed to AlertDialogIntent; adds nothing.
 */
package com.dz.business.base.vm

import com.dz.business.base.intent.AlertDialogIntent

class AlertDialogVM : PageVM<AlertDialogIntent>()
