package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.reader.data.VoiceInfo

/** 可选音色列表 */
class VoiceListConf(val voiceInfoList: List<VoiceInfo?>? = null) : BaseBean()
