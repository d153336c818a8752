/*
 * Drives the settings screen for one home-screen clock widget, showing either a notice layout or
 * the stock configuration layout depending on WIDGETID. The stock layout mirrors three per-widget
 * preferences (pen style, preview or guide mode, sketch pad) as groups of chips. It also builds
 * one preview card per clock from shared drawable arrays, indexed by clock and pen style. Each
 * chip click stores its value in prefs under a key ending in WIDGETID, then removes the old cards,
 * rebuilds them, re-attaches the card listeners and recolours them, in that order. A card click
 * either opens the Pro fragment or stores the chosen clock.
 */
package com.dalvonor.butterflyantclocks

import android.content.ContentUris
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.Bundle
import android.provider.AlarmClock
import android.provider.CalendarContract
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.dalvonor.butterflyantclocks.databinding.Fr1NewBinding
import com.dalvonor.butterflyantclocks.databinding.Fr1StockBinding
import com.google.android.material.card.MaterialCardView

import java.util.Date
import java.util.Locale

/**
 * Keeps no selection state of its own: every chip and card state is read back from prefs, keyed by
 * WIDGETID, whenever the view is built or a choice changes.
 */
class Fr1Stock : Fragment() {

    // cards of the clock-preview
    private lateinit var clockPvListe: List<MaterialCardView>

    /**
     * Only one of the two bindings is set while a view exists, chosen by WIDGETID in onCreateView.
     * The getters throw if read before inflation or after onDestroyView.
     */
    private var _binding: Fr1StockBinding? = null
    private val binding get() = _binding!!
    /**
     * Set only when WIDGETID equals Int.MAX_VALUE, the value that selects the notice layout.
     */
    private var _bindingNew: Fr1NewBinding? = null
    private val bindingNew get() = _bindingNew!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Logs the current widget id next to Int.MAX_VALUE, the value that switches this fragment
        // to the notice layout.
        Log.d(TAG_tmp, "" + WIDGETID + " / " + Int.MAX_VALUE )
        // An Int can never exceed Int.MAX_VALUE, so this test and the equality test in
        // onViewCreated split the same two cases: every other id gets the stock layout.
        if (WIDGETID < Int.MAX_VALUE) {
            _binding = Fr1StockBinding.inflate(inflater, container, false)
            return binding.root
        } else {
            _bindingNew = Fr1NewBinding.inflate(inflater, container, false)
            return bindingNew.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are cleared because either one may have been inflated, and the old views must not
        // be held past the fragment's view.
        _binding = null
        _bindingNew = null
    }


    // Button-Click ---------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must pick the same branch as onCreateView; reading binding here in the notice case would
        // throw, since only bindingNew was inflated.
        if (WIDGETID == Int.MAX_VALUE) {
            bindingNew.newText1.text = resources.getString(R.string.hinweis_widgetname)
            bindingNew.newText2.text = resources.getString(R.string.hinweis_appname)
        } else {

            // hide Pen-Style, if only 1 style exists, and Help-Mode when guide is off
            if (PENSTYLS == 1) {
                binding.penStyles.visibility = View.GONE
            } else {
                binding.penStyles.visibility = View.VISIBLE
            }
            if (SHOW_GUIDE) {
                binding.helpMode.visibility = View.VISIBLE
            } else {
                binding.helpMode.visibility = View.GONE
            }

            // Buttons in the Preview
            val sdf = SimpleDateFormat("E, dd. MMM yyyy", Locale.getDefault())
            // Shows a short weekday, two-digit day with a dot, short month and four-digit year in
            // the device locale; it is set once when the view is created and is not refreshed.
            binding.btnCalender.text = sdf.format(Date())
            binding.btnSystemclock.setOnClickListener { view ->
                // player for click tone
                if (soundLoaded) {
                    // The arguments are left and right volume, priority 1, loop 0 (play once) and
                    // normal rate; the tone is skipped until the sound has finished loading.
                    soundPool.play(sound1, 1f, 1f, 1, 0, 1f)
                }
                // open the system alarm clock
                val intent = Intent(AlarmClock.ACTION_SHOW_ALARMS)
                // Starts the alarm list in a new task rather than on this app's back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            binding.btnSystemcalendar.setOnClickListener { view ->
                // player for click tone
                if (soundLoaded) {
                    soundPool.play(sound1, 1f, 1f, 1, 0, 1f)
                }
                // Open the calendar
                val startMillis = System.currentTimeMillis()
                // Builds the calendar provider URI with the path time/<millis>, which calendar
                // apps open at that moment; with startMillis set to now, the calendar shows the
                // current day.
                val builder: Uri.Builder = CalendarContract.CONTENT_URI.buildUpon()
                builder.appendPath("time")
                ContentUris.appendId(builder, startMillis)
                val intent = Intent(Intent.ACTION_VIEW).setData(builder.build())
                startActivity(intent)
            }
            // initial actions of Pen-Style
            if (prefs.getInt(widget_PENSTYLE_ + WIDGETID, 1) == 1)  {
                // The selected chip gets gold_mittel and the other gets cyan_hell. A missing pref
                // defaults to 1, so style 1 shows as chosen, and any other stored value checks
                // style 2.
                binding.penStyle1.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gold_mittel))
                binding.penStyle1.isChecked = true
                binding.penStyle2.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
                binding.penStyle2.isChecked = false
            } else {
                binding.penStyle1.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
                binding.penStyle1.isChecked = false
                binding.penStyle2.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gold_mittel))
                binding.penStyle2.isChecked = true
            }
            // onClick - Pen-Style
            binding.penStyle1.setOnClickListener(onClickerPen)
            binding.penStyle2.setOnClickListener(onClickerPen)


            // initial actions of Preview-Mode (Animation & Guide)
            if (prefs.getInt(guideMode_ + WIDGETID, 1) == 1) {
                // Guide mode 1 is the normal preview and 2 the guide drawings; as with pen style,
                // any value other than 1 checks the guide chip.
                binding.helpPreview.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gold_mittel))
                binding.helpPreview.isChecked = true
                binding.helpGuide.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
                binding.helpGuide.isChecked = false
            } else {
                binding.helpPreview.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
                binding.helpPreview.isChecked = false
                binding.helpGuide.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gold_mittel))
                binding.helpGuide.isChecked = true
            }
            // onClick - Preview-Mode (Animation & Guide)
            binding.helpPreview.setOnClickListener(onClickerHelp)
            binding.helpGuide.setOnClickListener(onClickerHelp)


            // initial actions of Sketch-Pad
            if (prefs.getInt(widget_SKETCHPAD_ + WIDGETID, 1) == 1) {
                binding.sketchPad1.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gold_mittel))
                binding.sketchPad1.isChecked = true
                binding.sketchPad2.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
                binding.sketchPad2.isChecked = false
                binding.sketchPad3.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
                binding.sketchPad3.isChecked = false
                binding.sketchPad4.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
                binding.sketchPad4.isChecked = false
            } else if (prefs.getInt(widget_SKETCHPAD_ + WIDGETID, 1) == 2) {
                binding.sketchPad1.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
                binding.sketchPad1.isChecked = false
                binding.sketchPad2.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gold_mittel))
                binding.sketchPad2.isChecked = true
                binding.sketchPad3.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
                binding.sketchPad3.isChecked = false
                binding.sketchPad4.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
                binding.sketchPad4.isChecked = false
            } else if (prefs.getInt(widget_SKETCHPAD_ + WIDGETID, 1) == 3) {
                binding.sketchPad1.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
                binding.sketchPad1.isChecked = false
                binding.sketchPad2.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
                binding.sketchPad2.isChecked = false
                binding.sketchPad3.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gold_mittel))
                binding.sketchPad3.isChecked = true
                binding.sketchPad4.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
                binding.sketchPad4.isChecked = false
            } else {
                binding.sketchPad1.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
                binding.sketchPad1.isChecked = false
                binding.sketchPad2.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
                binding.sketchPad2.isChecked = false
                binding.sketchPad3.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
                binding.sketchPad3.isChecked = false
                binding.sketchPad4.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gold_mittel))
                binding.sketchPad4.isChecked = true
            }
            // onClick - Sketch-Pad
            binding.sketchPad1.setOnClickListener(onClickerPad)
            binding.sketchPad2.setOnClickListener(onClickerPad)
            binding.sketchPad3.setOnClickListener(onClickerPad)
            binding.sketchPad4.setOnClickListener(onClickerPad)


            // get initial liste of the clock-preview-cards
            clockPvListe =  generateCardListe().toMutableList()

            // onClick - Clock
            onClickerClocks(clockPvListe)

            // draw clock-preview-cards
            erstelleVorschauUhrKarten(clockPvListe)
        }
    }


    // onClick - Pen-Style -----------------------------------------------------------------------
    private val onClickerPen = View.OnClickListener { view ->
        // player for click tone
        if (soundLoaded) {
            soundPool.play(sound1, 1f, 1f, 1, 0, 1f)
        }

        // The view id decides the stored style; a click from any other view writes nothing but
        // still rebuilds the cards below.
        if (view.id == R.id.penStyle1) {
            prefs.edit()
                .putInt(widget_PENSTYLE_ + WIDGETID, 1)
                .apply()
            binding.penStyle1.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gold_mittel))
            binding.penStyle1.isChecked = true
            binding.penStyle2.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
            binding.penStyle2.isChecked = false
        } else if (view.id == R.id.penStyle2) {
            prefs.edit()
                .putInt(widget_PENSTYLE_ + WIDGETID, 2)
                .apply()
            binding.penStyle1.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
            binding.penStyle1.isChecked = false
            binding.penStyle2.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gold_mittel))
            binding.penStyle2.isChecked = true
        }

        // remove clock preview cards
        binding.llFr1Aussen.removeViews(1,ANZAHLUHREN)

        // generate clock-preview-cards
        clockPvListe =  generateCardListe().toMutableList()

        // set onClick of the cards
        onClickerClocks(clockPvListe)

        // colour the cards and update the widget on the home-screen
        erstelleVorschauUhrKarten(clockPvListe)
        // Runs last, after the new pen style is stored and the cards are redrawn, with this
        // widget's id.
        aendere1(requireContext(), WIDGETID)
    }


    // onClick - Preview-Mode (Animation & Guide) -----------------------------------------------------------------------
    private val onClickerHelp = View.OnClickListener { view ->
        // player for click tone
        if (soundLoaded) {
            soundPool.play(sound1, 1f, 1f, 1, 0, 1f)
        }

        // Stores 1 for the preview chip and 2 for the guide chip. generateCardListe swaps in guide
        // drawings only when SHOW_GUIDE is also true.
        if (view.id == R.id.helpPreview) {
            prefs.edit()
                .putInt(guideMode_ + WIDGETID, 1)
                .apply()
            binding.helpPreview.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gold_mittel))
            binding.helpPreview.isChecked = true
            binding.helpGuide.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
            binding.helpGuide.isChecked = false
        } else if (view.id == R.id.helpGuide) {
            prefs.edit()
                .putInt(guideMode_ + WIDGETID, 2)
                .apply()
            binding.helpPreview.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
            binding.helpPreview.isChecked = false
            binding.helpGuide.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gold_mittel))
            binding.helpGuide.isChecked = true
        }

        // remove clock preview cards
        binding.llFr1Aussen.removeViews(1,ANZAHLUHREN)

        // generate clock-preview-cards
        clockPvListe =  generateCardListe().toMutableList()

        // set onClick of the cards
        onClickerClocks(clockPvListe)

        // colour the cards and update the widget on the home-screen
        erstelleVorschauUhrKarten(clockPvListe)
        aendere1(requireContext(), WIDGETID)
    }


    // onClick - Sketch-Pad -----------------------------------------------------------------------
    private val onClickerPad = View.OnClickListener { view ->

        // player for click tone
        if (soundLoaded) {
            soundPool.play(sound1, 1f, 1f, 1, 0, 1f)
        }
        // The sketch-pad value 1 to 4 is stored as is; generateCardListe turns it into a
        // background offset of (value-1)*2.
        if (view.id == R.id.sketchPad1) {
            prefs.edit()
                .putInt(widget_SKETCHPAD_ + WIDGETID, 1)
                .apply()
            binding.sketchPad1.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gold_mittel))
            binding.sketchPad1.isChecked = true
            binding.sketchPad2.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
            binding.sketchPad2.isChecked = false
            binding.sketchPad3.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
            binding.sketchPad3.isChecked = false
            binding.sketchPad4.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
            binding.sketchPad4.isChecked = false
        } else if (view.id == R.id.sketchPad2) {
            prefs.edit()
                .putInt(widget_SKETCHPAD_ + WIDGETID, 2)
                .apply()
            binding.sketchPad1.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
            binding.sketchPad1.isChecked = false
            binding.sketchPad2.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gold_mittel))
            binding.sketchPad2.isChecked = true
            binding.sketchPad3.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
            binding.sketchPad3.isChecked = false
            binding.sketchPad4.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
            binding.sketchPad4.isChecked = false
        } else if (view.id == R.id.sketchPad3) {
            prefs.edit()
                .putInt(widget_SKETCHPAD_ + WIDGETID, 3)
                .apply()
            binding.sketchPad1.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
            binding.sketchPad1.isChecked = false
            binding.sketchPad2.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
            binding.sketchPad2.isChecked = false
            binding.sketchPad3.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gold_mittel))
            binding.sketchPad3.isChecked = true
            binding.sketchPad4.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
            binding.sketchPad4.isChecked = false
        } else if (view.id == R.id.sketchPad4) {
            prefs.edit()
                .putInt(widget_SKETCHPAD_ + WIDGETID, 4)
                .apply()
            binding.sketchPad1.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
            binding.sketchPad1.isChecked = false
            binding.sketchPad2.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
            binding.sketchPad2.isChecked = false
            binding.sketchPad3.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.cyan_hell))
            binding.sketchPad3.isChecked = false
            binding.sketchPad4.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gold_mittel))
            binding.sketchPad4.isChecked = true
        }

        // remove clock preview cards
        binding.llFr1Aussen.removeViews(1,ANZAHLUHREN)

        // generate clock-preview-cards
        clockPvListe =  generateCardListe().toMutableList()

        // set onClick of the cards
        onClickerClocks(clockPvListe)

        // colour the cards and update the widget on the home-screen
        erstelleVorschauUhrKarten(clockPvListe)
        aendere1(requireContext(), WIDGETID)
    }


    // all clock-preview-cards ----------------------------------------
    private fun generateCardListe(): List<MaterialCardView> {

        // Collects the cards in creation order, so index c-1 holds clock c for the other methods.
        val cis: MutableList<MaterialCardView> = mutableListOf()

        // Card width budget from prefs, default 800, used as the image width once the insets are
        // subtracted.
        val breiteMax = prefs.getInt(maxBreite, 800)
        val pStyl = prefs.getInt(widget_PENSTYLE_+WIDGETID, 1)
        // The drawable arrays hold two entries per slot, one per pen style: pad steps by 2 per
        // sketch pad and adrFreePro adds 0 or 1. Example: sketch pad 3 and pen style 2 give pad 4,
        // adrFreePro 1 and adrBackground 5.
        val pad = (prefs.getInt(widget_SKETCHPAD_+WIDGETID, 1)-1)*2
        val adrFreePro = pStyl -1
        val adrBackground = pad + adrFreePro

        for (c in 1..ANZAHLUHREN) {
            // Clock c uses index 2*(c-1)+adrFreePro in aa_isfree, aa_preview and aa_preview_guide;
            // for clock 3 with pen style 2 that is 4+1=5.
            val adrClock = 2 * (c - 1)
            val adrAAA = adrClock + adrFreePro

            val lpCard = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lpCard.topMargin = 0
            // Plain pixel margins, not scaled by density; the 60 below each card separates the
            // stacked cards.
            lpCard.bottomMargin = 60
            lpCard.leftMargin = 50
            lpCard.rightMargin = 50

            // generate cards of the clocks
            val clockCard = MaterialCardView(requireContext())
            clockCard.layoutParams = lpCard
            clockCard.radius = 50F
            clockCard.useCompatPadding = true
            clockCard.cardElevation = 20F
            clockCard.strokeWidth = 20

            // Free variants get a cyan stroke and fill and Pro variants red.
            // erstelleVorschauUhrKarten repaints these afterwards and uses rot_dunkel as the Pro
            // stroke.
            if (aa_isfree[adrAAA]) {
                clockCard.strokeColor = resources.getColor(R.color.cyan_mittel, null)
                clockCard.setCardBackgroundColor(resources.getColor(R.color.cyan_hell, null))
            } else {
                clockCard.strokeColor = resources.getColor(R.color.rot, null)
                clockCard.setCardBackgroundColor(resources.getColor(R.color.rot_hell, null))
            }

            // Layer 0 is the sketch-pad background and layer 1 the clock preview drawn on top of
            // it.
            val dr = arrayOf(
                ResourcesCompat.getDrawable(resources, aa_background[adrBackground], null),
                ResourcesCompat.getDrawable(resources, aa_preview[adrAAA], null)
            )

            // replace normal back- & fore-ground with guides
            if (SHOW_GUIDE and  (prefs.getInt(guideMode_+WIDGETID, 1) == 2)) {
                // In guide mode the background becomes null_image and the preview becomes its
                // guide variant at the same index. The non-short-circuit and reads the pref even
                // when SHOW_GUIDE is false.
                dr[0] = ResourcesCompat.getDrawable(resources, R.drawable.null_image, null)
                dr[1] = ResourcesCompat.getDrawable(resources, aa_preview_guide[adrAAA], null)
            }

            // The inset reads maxBreite with its own default of 1200. With a stored width of 800
            // it is 80, so the background sits 80 and the preview 160 in from each edge.
            val inset = prefs.getInt(maxBreite, 1200) / 10
            val larr = LayerDrawable(dr)
            larr.setLayerInset(0, inset, inset, inset, inset)    // (Layer-Number, Left-, Top-, Right-, Bottom-Position)
            larr.setLayerInset(1, 2 * inset, 2 * inset, 2 * inset, 2 * inset)

            val miv = ImageView(context)

            // The width is breiteMax minus one inset per side, for example 800 - 2*80 = 640.
            val breite =
                breiteMax - 2 *inset
            // The height keeps the aspect ratio of the aa_preview drawable at that width, even
            // when the guide drawable is shown. Example: intrinsic width 400 and height 500 give
            // 500/400*640 = 800. The !! throws if the resource yields null.
            val hoehe =
                ResourcesCompat.getDrawable(
                    resources,
                    aa_preview[adrAAA],
                    null
                )!!.intrinsicHeight.toFloat() / ResourcesCompat.getDrawable(
                    resources,
                    aa_preview[adrAAA],
                    null
                )!!.intrinsicWidth.toFloat() * breite.toFloat()
            miv.layoutParams = LinearLayout.LayoutParams(breite, hoehe.toInt())
            miv.setImageDrawable(larr)
            // Shrinks the drawn image to 90% around its centre without changing its layout size,
            // leaving a margin inside the card.
            miv.setScaleX(0.9F)
            miv.setScaleY(0.9F)

            val ll = LinearLayout(requireContext())
            ll.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            ll.orientation = LinearLayout.VERTICAL
            ll.addView(miv)
            // The text label follows the image in a vertical column inside the card.
            ll.addView(generateTextView(aa_isfree[adrAAA], adrAAA))

            // Set on every pass; it centres the cards horizontally in the outer list.
            binding.llFr1Aussen.gravity = Gravity.CENTER_HORIZONTAL
            clockCard.addView(ll)

            // The first card becomes child 1 only if llFr1Aussen held exactly one child before,
            // which removeViews(1, ANZAHLUHREN) relies on.
            binding.llFr1Aussen.addView(clockCard)
            cis.add(clockCard)
        }
        return cis
    }

    // contents of the clock-preview-cards ----------------------------------------
    private fun generateTextView(isFree: Boolean, indexAAA: Int): TextView {
        val lpn = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The negative top margin pulls the label 50 pixels up into the space below the scaled
        // image.
        lpn.topMargin = -50
        lpn.bottomMargin = 20

        val tvn = TextView(requireContext())
        tvn.layoutParams = lpn

        // Both pen-style variants of a clock share one description: indices 4 and 5 both give
        // clock 2.
        val indexClock = indexAAA/2
        var descrip : String = getString(beschreibung[indexClock])
        // A non-empty description goes on its own line in brackets; otherwise only the FREE or PRO
        // label is shown.
        if (descrip != "") descrip="\n" + "[ "+ getString(beschreibung[indexClock]) + " ]"

        // Free labels use cyan_mittel at normal weight, while Pro labels below are bold and red.
        // Both are 20sp and centred.
        if (isFree){
            tvn.text = "- FREE - $descrip"
            tvn.textSize = 20F
            tvn.setTextColor(resources.getColor(R.color.cyan_mittel, null))
            tvn.textAlignment = View.TEXT_ALIGNMENT_CENTER
            // Squeezes the label vertically to 80% of its laid-out height.
            tvn.scaleY = 0.8F
        } else {
            tvn.text = "* PRO *$descrip"
            tvn.textSize = 20F
            tvn.setTextColor(resources.getColor(R.color.rot, null))
            tvn.setTypeface(null, Typeface.BOLD)
            tvn.textAlignment = View.TEXT_ALIGNMENT_CENTER
            tvn.scaleY = 0.8F
        }

        return tvn
    }

    // cards of clocks ----------------------------------------
    private fun erstelleVorschauUhrKarten(ci: List<MaterialCardView>) {

        // Recomputes the pen-style offset the same way as generateCardListe, so each card is
        // coloured by the variant it shows.
        val pStyl = prefs.getInt(widget_PENSTYLE_+WIDGETID, 1)
        val adrFreePro = pStyl -1

        for (c in 1..ANZAHLUHREN) {
            val adrClock = 2 * (c - 1)
            val adrAAA = adrClock + adrFreePro

            if (aa_isfree[adrAAA]) {
                ci[c-1].setCardBackgroundColor(resources.getColor(R.color.cyan_hell, null))
                ci[c-1].cardElevation = 20F
                ci[c-1].strokeColor = resources.getColor(R.color.cyan_mittel, null)
            } else {
                ci[c-1].setCardBackgroundColor(resources.getColor(R.color.rot_hell, null))
                ci[c-1].cardElevation = 20F
                // The Pro stroke here is rot_dunkel, replacing the rot set when the card was
                // created.
                ci[c-1].strokeColor = resources.getColor(R.color.rot_dunkel, null)
            }
        }
        // The stored clock is 1-based with default 1; subtracting 1 gives the list index.
        val selUhr = prefs.getInt(widget_CLOCK_+WIDGETID, 1)
        // Here the old and new index are the same, so the call paints the card cyan, then gold,
        // and saves the unchanged value again.
        subSetColorsInClockPreview(ci, selUhr-1)

    }

    // onClick to select clocks ----------------------------------------
    private fun onClickerClocks(ci: List<MaterialCardView>) {

        // 0..<ANZAHLUHREN gives 0-based indices that match the card list, and each listener lambda
        // captures its own c.
        for (c in 0..<ANZAHLUHREN) {

            ci[c].setOnClickListener {

            // player for click tone
            if (soundLoaded) {
                soundPool.play(sound1, 1f, 1f, 1, 0, 1f)
            }

            // Pro status is read from index c*2, the pen-style-1 entry for clock c, whatever pen
            // style is active.
            if (!aa_isfree[c*2]) {

                val transaction =
                    requireActivity().supportFragmentManager.beginTransaction()
                // Replaces the fragment in flPlaceholder with Fr3Pro1, so this fragment's cards
                // are not updated for a Pro choice and no clock is stored.
                transaction.replace(R.id.flPlaceholder, Fr3Pro1())
                transaction.commit()

                soundPool.play(sound1, 1f, 1f, 1, 0, 1f)
                // The cast yields null only when activity is null, in which case setToProFragment
                // is skipped; a host of any other type would throw ClassCastException.
                val mainActivity = activity as MainActivity?
                mainActivity?.setToProFragment()

            } else {
                    // The chosen free clock is highlighted and stored first, so the new value is
                    // already in prefs when aendere1 is called.
                    subSetColorsInClockPreview(ci, c)
                    aendere1(requireContext(), WIDGETID)
                }
            }
        }
    }

    // changer of colors preview ----------------------------------------
    private fun subSetColorsInClockPreview(ci: List<MaterialCardView>, newActiveClock: Int) {
        // Must read the old selection before the write below; reversing the order would make the
        // old and new index the same card and leave the previous highlight in place.
        val oldActiveClock = prefs.getInt(widget_CLOCK_+WIDGETID, 1) -1
        // The previous card is reset to the free cyan colours whatever variant it shows.
        ci[oldActiveClock].setCardBackgroundColor(resources.getColor(R.color.cyan_hell, null))
        ci[oldActiveClock].cardElevation = 20F
        ci[oldActiveClock].strokeColor = resources.getColor(R.color.cyan_mittel, null)

        ci[newActiveClock].setCardBackgroundColor(resources.getColor(R.color.gold_hell, null))
        // The selected card gets elevation 2 against 20 for the rest, so it sits flatter than the
        // other cards.
        ci[newActiveClock].cardElevation = 2F
        ci[newActiveClock].strokeColor = resources.getColor(R.color.gold_dunkel, null)

        // Save the selected clock -----------------------------------------
        prefs.edit()
            .putInt(widget_CLOCK_+WIDGETID, (newActiveClock+1))
            .apply()
    }

}
