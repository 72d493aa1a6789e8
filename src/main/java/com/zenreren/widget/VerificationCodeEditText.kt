/*
 * A six-digit code entry: typed digits go into one numeric EditText, and the widget copies them
 * one per cell into six TextViews, with six ImageViews showing a cursor image. init inflates the
 * layout, fills the two lists in cell order, applies the styled attributes, and wires up the tap
 * and text-change listeners. On every text change the watcher redraws all cells from the full text
 * and moves the selected cell. onMeasure splits the width into six equal square cells, and a
 * one-shot layout listener sets the height and the cursor images from the first cell's laid-out
 * width.
 */
package com.zenreren.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zenreren.R

class VerificationCodeEditText : FrameLayout {
    var editText: EditText? = null
        private set
    /**
     * Kept parallel with codeImageViews: index i in both lists is the same cell, and init leaves
     * six entries in each.
     */
    private var codeTextViews: MutableList<TextView> = mutableListOf()
    private var codeImageViews: MutableList<ImageView> = mutableListOf()

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Because this view is passed as the root, the layout's children are attached here and the
        // returned view is this widget itself.
        val rootView = LayoutInflater.from(context).inflate(R.layout.edittext_verification_code, this)
        editText = rootView.findViewById(R.id.v_edit_codeNum)
        val llCodeMain = rootView.findViewById<LinearLayout>(R.id.v_ll_codeMain)
        editText?.setInputType(InputType.TYPE_CLASS_NUMBER)

        codeTextViews.add(rootView.findViewById(R.id.v_tv_code0))
        codeImageViews.add(rootView.findViewById(R.id.v_img_code0))
        // The remaining cells are looked up by their numbered resource names
        for (i in 1..5) {
            codeTextViews.add(rootView.findViewById(context.resources.getIdentifier("v_tv_code${i}", "id", context.packageName)))
            codeImageViews.add(rootView.findViewById(context.resources.getIdentifier("v_img_code${i}", "id", context.packageName)))
        }

        val backColor: Int
        val textSize: Int
        val textBackgroud: Int
        val cursorImg: Int
        // Read once and then recycled. When an attribute is missing, the defaults are black text,
        // 14 px (a raw pixel value), the bg_border_bottom_gold background and the touming_back
        // resource as the cursor.
        context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeEditText)
                .apply {
                    backColor = getColor(R.styleable.VerificationCodeEditText_codeTextColor, Color.BLACK)
                    textSize = getDimensionPixelSize(R.styleable.VerificationCodeEditText_codeTextSize, 14)
                    textBackgroud = getResourceId(R.styleable.VerificationCodeEditText_codeTextBackgroud, R.drawable.bg_border_bottom_gold)
                    cursorImg = getResourceId(R.styleable.VerificationCodeEditText_codeCursorImg, R.color.touming_back)
                }.recycle()
        val firstTextView = codeTextViews[0]
        // Once the first cell is laid out, size this view and the cursor images to its width
        firstTextView.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so its body runs at most once.
                firstTextView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val width = firstTextView.width

                if (width <= 0) return

                val lp = layoutParams
                // Makes the whole widget as tall as one cell is wide. For example, a 90 px cell
                // gives a 90 px tall widget.
                lp.height = width
                layoutParams = lp
                requestLayout();

                codeImageViews.forEachIndexed { index, imageView ->
                    imageView.visibility = View.VISIBLE
                    imageView.layoutParams.height = width
                    // Loads the cursorImg resource into each image through Glide, with the request
                    // tied to this view.
                    Glide.with(this@VerificationCodeEditText).load(cursorImg).into(imageView)
                }
            }
        })
        // Every cell gets the same text colour, pixel text size and background.
        codeTextViews.forEachIndexed { index, tv ->
            tv.setTextColor(backColor)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            tv.setBackgroundResource(textBackgroud)
        }

        // A tap anywhere on the cell row focuses the EditText and asks the input method to show
        // the keyboard, so the digits land in the EditText.
        llCodeMain.setOnClickListener {
            editText?.run {
                setFocusableInTouchMode(true)
                requestFocus()
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 0)
            }
        }

        editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Redraws every cell from the whole text. With "123", cells 0–2 show 1, 2, 3 and cells
            // 3–5 are blank, only image 3 is visible, and cell 3 is selected. With six digits no
            // image matches, and selectCell(6) selects no cell.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                for (i in 0 until codeTextViews.size) {
                    codeTextViews[i].text = if (i < s.length) s[i].toString() else ""
                    codeImageViews[i].visibility = if (i == s.length) View.VISIBLE else View.INVISIBLE
                }
                selectCell(s.length)
                if (s.length == codeTextViews.size) {
                    inputListener
                }
            }
        })
        // The first cell starts out selected before any input.
        selectCell(0)
    }

    private val inputListener: OnInputListener? = null

    interface OnInputListener {


    }

    fun setOnInputListener(listener: OnInputListener) {
    }

    /**
     * Selects only cell i. An index outside 0..5, such as 6 when all cells are full, clears every
     * selection.
     */
    private fun selectCell(i: Int) {
        for (j in 0 until codeTextViews.size) {
            codeTextViews[j].isSelected = j == i
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure runs before the cell params change, so this pass measures the children
        // with their previous sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = MeasureSpec.getSize(widthMeasureSpec)
        val widthAndHeight = size / codeTextViews.size
        codeTextViews.forEachIndexed { index, tv ->
            val marginLayoutParams = tv.layoutParams as MarginLayoutParams
            // For example, a width of 600 gives 100 px per cell. A text cell with 5 px start and
            // end margins becomes 90×90, and an image cell subtracts twice its start margin
            // instead.
            val w = widthAndHeight - marginLayoutParams.marginStart - marginLayoutParams.marginEnd
            marginLayoutParams.width = w
            marginLayoutParams.height = w
            tv.layoutParams = marginLayoutParams
        }
        codeImageViews.forEachIndexed { index, tv ->
            val marginLayoutParams = tv.layoutParams as MarginLayoutParams
            val w = widthAndHeight - marginLayoutParams.marginStart * 2
            marginLayoutParams.width = w
            marginLayoutParams.height = w
            tv.layoutParams = marginLayoutParams
        }
        // The height is always one cell width, whatever heightMeasureSpec asks for.
        setMeasuredDimension(size, widthAndHeight)
    }

}
