/*
 * Declares a view contract that extends BaseIView and adds no members.
 */
package com.pelvoro.byFrame.base

import com.pelvoro.byframe.basic.base.BaseIView

interface IMain : BaseIView {
}
