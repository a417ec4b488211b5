package model

/**
 * 青少年模式卡片的内容：按钮文字，以及青少年模式是否开着（开着时按钮为关闭）。
 */
data class BindData(
    val buttonText: String,
    val teenagerModeOn: Boolean,
)
