/*
 * Supplies the Style2 personal screen, building a new fragment per call.
 */
package com.dz.business.styles.style2.personal

import androidx.fragment.app.Fragment
import provider.FragmentProvider

class PersonalFragmentProvider : FragmentProvider {
    override fun createFragment(): Fragment = PersonalFragmentStyle2()
}
