/*
 * Draws a semicircular charging gauge whose height is half its width plus a bottom padding. The
 * outer arc fills in the secondary colour in proportion to chargingPowerPercentage, and a full
 * inner arc is drawn in the power colour. Min and max labels sit at the inner arc's ends, with the
 * power text sized to fit above its label. The property setters only store strings and request a
 * redraw. The first draw starts a repeating timer that sweeps a darker band along the filled arc,
 * and onDetachedFromWindow disposes that timer.
 */
package com.nordanex.thor.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.nordanex.thor.R
import com.nordanex.thor.screens.charging.current_v3.ChargingState
import com.nordanex.thor.util.extensions.dpToPixels
import com.nordanex.thor.util.extensions.spToPixels
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import timber.log.Timber

class AdvancedChargingGaugeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
): View(context, attrs, defStyle, defStyleRes){

    private var powerPaint: Paint = Paint()

    private var altPaint: Paint = Paint()
    private var altPaintAnim: Paint = Paint()
    private var animFrame = 0
    private var animAngleRange = 20f
    /**
     * Degrees the highlight band advances per animation frame.
     */
    private val animAngleSpeed = 2

    private var oval = RectF() // Holds the gauge bounds.
    private val powerPath = Path()
    private var gaugeWidth = dpToPixels(3f).toInt()
    private var socPercentage = "-"
    private val bottomPadding = dpToPixels(30f)

    private var minPowerText: String = ""
    private var maxPowerText: String = ""
    private var chargingPowerText: String = ""
    private var chargingPowerLabelText: String = ""
    private var chargingPowerPercentage: Float = 0f

    private var radius: Float = 0f

    init {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.AdvancedChargingGaugeView
        )

        // Attribute index 0: power bar color
        powerPaint.color = a.getColor(
            0,
            ContextCompat.getColor(context, R.color.colorPrimary)
        )

        // Attribute index 1: secondary (text and background arc) color
        altPaint.color = a.getColor(
            1,
            ContextCompat.getColor(context, R.color.primaryTextColor)
        )

        // Half-way blend toward black gives the darker shade used for the moving band.
        altPaintAnim.color = ColorUtils.blendARGB(altPaint.color, Color.BLACK, 0.5f)

        powerPath.addCircle(width/2f, height/2f, radius, Path.Direction.CW)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = View.getDefaultSize(this.suggestedMinimumWidth, widthMeasureSpec)
        // A 400px width with a 30dp padding at density 2 (60px) gives a height of 260px.
        val h = d/2 + bottomPadding
        setMeasuredDimension(d, h.toInt())
    }

    override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()
        // radius
        radius = height - bottomPadding*2

        val centreX = width / 2
        val centreY = height - bottomPadding

        altPaint.style = Paint.Style.STROKE
        altPaint.isAntiAlias = true
        altPaint.strokeWidth = gaugeWidth.toFloat()
        altPaintAnim.style = Paint.Style.STROKE
        altPaintAnim.isAntiAlias = true
        altPaintAnim.strokeWidth = gaugeWidth.toFloat()

        oval.set(centreX - radius, centreY - radius, centreX + radius, centreY + radius)
        // Starts at the left (180°) and sweeps clockwise over the top, so a fraction of 0.5 ends
        // straight up.
        canvas.drawArc(oval, 180f, 180f * chargingPowerPercentage, false, altPaint)

        // Frame 0 is the reset state and draws no band. The band's leading edge is frame*2 - 20,
        // so frames up to 99 still draw.
        if (animFrame != 0 && animFrame * animAngleSpeed - animAngleRange < 180) {
            val start = max(0F, animFrame * animAngleSpeed - animAngleRange/2)
            // At frame 10 with a fraction of 0.5, start is max(0, 20-10) = 10 and stop is min(180,
            // 90, 30) = 30. The band is clipped to the filled part of the arc.
            val stop = min(180F, min(180F * chargingPowerPercentage, animFrame * animAngleSpeed + animAngleRange/2))
            if(stop > start)
                canvas.drawArc(oval, 180f+start, stop-start, false, altPaintAnim)
        }


        powerPaint.style           = Paint.Style.STROKE
        powerPaint.isAntiAlias     = true
        powerPaint.strokeWidth     = gaugeWidth.toFloat()

        // The inner arc and the text anchors sit 10dp inside the outer arc.
        radius -= dpToPixels(10f)
        oval.set(centreX - radius, centreY - radius, centreX + radius, centreY + radius)

        altPaint.style = Paint.Style.FILL
        altPaint.textAlign = Paint.Align.CENTER
        altPaint.textSize = spToPixels(12f)
        // The baseline sits 12sp + 2dp below centreY, so the labels hang just under the arc's
        // ends.
        canvas.drawText(minPowerText, centreX-radius, centreY + spToPixels(12f) + dpToPixels(2f), altPaint)
        canvas.drawText(maxPowerText, centreX+radius, centreY + spToPixels(12f) + dpToPixels(2f), altPaint)
        canvas.drawArc(oval, 180f, 180f, false, powerPaint)

        // Longer texts get proportionally less width. For example, 8 characters on a 400px width
        // give 160 * 0.75 = 120px. Empty text divides to Infinity, so min yields 1 and the full
        // width is used.
        val desiredTextWidth = (width/2.5f) * min(1f, 6f/chargingPowerText.length)
        // This leaves altPaint.textSize at the fitted size, which the next lines both use and
        // divide by 3. The returned bounds centre is normally above the baseline, so doubling it
        // lifts the power text clear of the label drawn at centreY.
        val fontOffset = setMatchingFontSize(desiredTextWidth)
        canvas.drawText(chargingPowerText, centreX, centreY + fontOffset*2, altPaint)
        altPaint.textSize /= 3f
        canvas.drawText(chargingPowerLabelText, centreX, centreY, altPaint)

        // The loop is created only once per attachment, lazily on draw. It is nulled on detach, so
        // a later draw restarts it.
        if(animationLoopDisposable == null)
            // The first sweep begins after 1s and then repeats every 2s. Each tick resets the
            // frame counter and starts a new frame timer at about 60 fps.
            animationLoopDisposable = Observable.interval(1000, 2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    lastAnimAngle = 0F
                    animFrame = 0
                    animationDisposable = Observable.interval(0, 1000/60, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            animFrame++

                            if(animFrame * animAngleSpeed - animAngleRange > 180){
                                animationDisposable?.dispose()
                                animationDisposable = null
                            } else {
                                invalidate()
                            }
                        }, {
                            Timber.e(it)
                        })
                }, {
                    Timber.e(it)
                })

    }

    private var animationDisposable: Disposable? = null
    private var lastAnimAngle: Float = 0F

    private fun setMatchingFontSize(desiredWidth: Float): Int {
        var textSize = 10f
        val bounds = Rect()
        while(true){

            altPaint.textSize = textSize
            // Measures a fixed 7-character sample rather than the actual power text, so the font
            // size does not change with the displayed value.
            altPaint.getTextBounds("22, 4kW", 0, 7, bounds)
            // Grows the size 1px at a time from 10 and returns the first size whose sample width
            // exceeds the target.
            if(bounds.width() > desiredWidth)
                break

            textSize += 1f
        }
        return bounds.exactCenterY().toInt()
    }

    private var _status: ChargingState? = null
    @Suppress("MemberVisibilityCanBePrivate")
    public var status: ChargingState?
        get(){
            return _status
        }
        set(value) {
            // Null is ignored, so the previous state and texts stay drawn. A null battery
            // percentage likewise keeps the previous value.
            value ?: return
            _status = value
            chargingPowerText = value.chargingPower
            value.batteryPercentage?.let{ socPercentage = it }
            chargingPowerPercentage = value.chargingPowerPercentage
            invalidate()
        }

    @Suppress("MemberVisibilityCanBePrivate")
    var minPower: String?
        get() { return "" }
        set(value){
            // Takes effect on the next draw, because no invalidate() is issued here.
            minPowerText = value ?: ""
        }

    @Suppress("MemberVisibilityCanBePrivate")
    var maxPower: String?
        get() { return "" }
        set(value) {
            maxPowerText = value ?: ""
        }

    @Suppress("MemberVisibilityCanBePrivate")
    var powerLabel: String?
        get() { return "" }
        set(value) {
            chargingPowerLabelText = value ?: ""
        }

    private var animationLoopDisposable: Disposable? = null

    /**
     * Only the outer loop is disposed here.
     */
    override fun onDetachedFromWindow() {
        animationLoopDisposable?.dispose()
        animationLoopDisposable = null
        super.onDetachedFromWindow()
    }

    companion object {}
}
