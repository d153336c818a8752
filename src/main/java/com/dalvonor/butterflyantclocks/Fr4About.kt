/*
 * Shows the about page with two legal links and a hidden tap-code switch. Taps alternating between
 * the me view and the smiley view build a digit string in internFree. When the view is destroyed,
 * a string equal to CODE_FREISCHALTEN unlocks all clocks, and one equal to CODE_SPERREN locks them
 * again. Both outcomes are stored in prefs under defaultClockID and mirrored in
 * isTestModeAllClocksFree.
 */
package com.dalvonor.butterflyantclocks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.dalvonor.butterflyantclocks.databinding.Fr4AboutBinding

class Fr4About : Fragment() {

   /**
    * Counts the taps in the current run on each view; these fields belong to the fragment
    * instance, not to its view.
    */
   internal var zaehlerMe = 0
   internal var zaehlerSmiley = 0
   internal var internFree = ""

   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View? {
      _binding = Fr4AboutBinding.inflate(inflater, container, false)
      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      binding.eurichtlinie.setOnClickListener {
         val intent2 = Intent(Intent.ACTION_VIEW)
         intent2.data = Uri.parse("https://ec.europa.eu/odr")
         startActivity(intent2)
      }
      binding.datenschutz.setOnClickListener {
         val intent2 = Intent(Intent.ACTION_VIEW)
         intent2.data = Uri.parse("https://www.appmaker.example/en/privacy-policy/")
         startActivity(intent2)
      }

      // A tap on the other view ends the run and appends its count as text. For example, three
      // taps on me and then one on smiley append "3". The last run counts only once the other view
      // has been tapped.
      binding.aboutSmiley.setOnClickListener {
         zaehlerSmiley++
         if (zaehlerMe> 0) {
            internFree += zaehlerMe
            zaehlerMe = 0
         }
      }

      binding.aboutMe.setOnClickListener {
         zaehlerMe++
         if (zaehlerSmiley> 0) {
            internFree += zaehlerSmiley
            zaehlerSmiley = 0
         }
      }
   }

   override fun onDestroyView() {
      super.onDestroyView()

      // Checked only when the view is destroyed; a string that matches neither code changes
      // nothing.
      if (internFree == CODE_FREISCHALTEN) {
         prefs.edit().putString(defaultClockID, CODE_FREISCHALTEN).apply()
         isTestModeAllClocksFree = true
         Toast.makeText(activity, " *** FREE ***", Toast.LENGTH_LONG).show()
      }
      else if (internFree == CODE_SPERREN.toString()) {
         prefs.edit().putString(defaultClockID, CODE_DEFAULTID).apply()
         isTestModeAllClocksFree = false
         Toast.makeText(activity, "+++ LOCKED +++", Toast.LENGTH_LONG).show()
      }

      _binding = null
   }

   private var _binding: Fr4AboutBinding? = null
   private val binding get() = _binding!!

}
