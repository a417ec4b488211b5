/*
 * Wires the Style2 look into the app by registering implementations with the service registry when
 * the module is created. Lookups of FragmentProvider get PersonalFragmentProvider, and lookups of
 * the shelf service get ShelfStyle2Provider. A single class, StyleDefaults, is registered behind
 * nine theme and config interfaces, from shelf theme and tab style through reader, colour and item
 * config. Protocol consent and app exit are ignored.
 */
package com.dz.business.styles.style2

import com.dz.business.base.utils.DrawableStyleUtils
import com.dz.business.main.util.TabStyleConfig
import com.dz.business.personal.util.PersonalConfig
import com.dz.business.reader.utils.ReaderStyleConfig
import com.dz.business.shelf.ShelfService as ShelfProvider
import com.dz.business.shelf.utils.ShelfTheme
import com.dz.business.styles.style2.personal.PersonalFragmentProvider
import com.dz.business.styles.style2.shelf.ShelfStyle2Provider
import com.dz.foundation.base.module.LibModule
import provider.FragmentProvider
import com.dz.business.base.utils.AppConfig
import style.Style2Theme as StyleDefaults
import servicemanager.ServiceManager as ServiceRegistry
import userconfig.UserConfig
import colorconfig.ColorConfig
import itemconfig.ItemConfig

/**
 * 业务组件：Style
 *
 */
class Style2Module : LibModule() {
    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun onAppExit() {
    }

    /**
     * Registration runs here rather than lazily, so these types can only be resolved through the
     * registry once the module has been created.
     */
    override fun onCreate() {
        ServiceRegistry.register(FragmentProvider::class.java, PersonalFragmentProvider::class.java)
        ServiceRegistry.register(ShelfProvider::class.java, ShelfStyle2Provider::class.java)
        // The same StyleDefaults class backs each interface from here down, so a change to it
        // affects all nine lookups.
        ServiceRegistry.register(ShelfTheme::class.java, StyleDefaults::class.java)
        ServiceRegistry.register(DrawableStyleUtils::class.java, StyleDefaults::class.java)
        ServiceRegistry.register(TabStyleConfig::class.java, StyleDefaults::class.java)
        ServiceRegistry.register(AppConfig::class.java, StyleDefaults::class.java)
        ServiceRegistry.register(UserConfig::class.java, StyleDefaults::class.java)
        ServiceRegistry.register(ReaderStyleConfig::class.java, StyleDefaults::class.java)
        ServiceRegistry.register(ColorConfig::class.java, StyleDefaults::class.java)
        ServiceRegistry.register(PersonalConfig::class.java, StyleDefaults::class.java)
        ServiceRegistry.register(ItemConfig::class.java, StyleDefaults::class.java)
    }
}
