package com.kf.universal.pay.onecar.view.onecar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A goods card that the pay page shows under a deduction row.
 */
interface ICardView

/** The save (times) card, shown under the times-card row (channel 119). */
class UniversalPaySaveCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ICardView

/** The member card, shown under the row of channel 110. */
class UniversalPayMemberCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ICardView

/** The discount package, shown under the row of channel 110. */
class UniversalPayDiscountPackageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ICardView
