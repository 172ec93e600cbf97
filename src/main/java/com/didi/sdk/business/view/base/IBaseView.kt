package com.didi.sdk.business.view.base

/**
 * The view side of a page's presenter.
 */
interface IBaseView
