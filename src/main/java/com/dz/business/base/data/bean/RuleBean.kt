package com.dz.business.base.data.bean

/**
 * A rule text (1522), shown on the rule page under its title.
 */
class RuleBean(
    val title: String? = null,
    val rule: String? = null,
) : BaseBean()
