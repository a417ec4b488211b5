package com.dz.business.reader.ui.component.menu

/** One background choice of the reader menu: its colour, place in the list, and whether it is picked. */
class BgItemBean {
    var bgColor: Int = 0
    var index: Int = 0
    var checked: Boolean = false
}
