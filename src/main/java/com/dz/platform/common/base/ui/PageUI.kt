package com.dz.platform.common.base.ui

/**
 * PageUI 接口，继承自 UI，用于封装页面级别的公共行为。
 */
interface PageUI : UI
