/*
 * Shows a FAQ list as an accordion in which eleven question views, q01 to q11, each toggle a
 * matching answer panel, a01 to a11. Every question tap goes to the shared clickerFAQ listener.
 * That listener either opens the tapped pair after closeAll has collapsed everything, or just
 * collapses everything when that answer was already open. The answers for q01 and q08 are built
 * from string resources and constants at the moment they open. All view access goes through
 * binding, which is valid only between onCreateView and onDestroyView.
 */
package com.dalvonor.butterflyantclocks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dalvonor.butterflyantclocks.databinding.Fr2AntBinding

class Fr2Ant : Fragment() {

   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View? {
      // Inflates without attaching to the container, because the fragment manager adds the
      // returned root view itself.
      _binding = Fr2AntBinding.inflate(inflater, container, false)
      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      // Tapping the logo collapses every answer and resets every question background.
      binding.antlogo.setOnClickListener { closeAll() }   // schliesst alle geöffneten Felder

      // All eleven questions share one listener that tells them apart by view id. A new question
      // needs a line here, a branch in clickerFAQ and entries in closeAll.
      binding.q01.setOnClickListener(clickerFAQ)
      binding.q02.setOnClickListener(clickerFAQ)
      binding.q03.setOnClickListener(clickerFAQ)
      binding.q04.setOnClickListener(clickerFAQ)
      binding.q05.setOnClickListener(clickerFAQ)
      binding.q06.setOnClickListener(clickerFAQ)
      binding.q07.setOnClickListener(clickerFAQ)
      binding.q08.setOnClickListener(clickerFAQ)
      binding.q09.setOnClickListener(clickerFAQ)
      binding.q10.setOnClickListener(clickerFAQ)
      binding.q11.setOnClickListener(clickerFAQ)
}

   override fun onDestroyView() {
      super.onDestroyView()
      // Releases the binding so the fragment no longer holds the destroyed view hierarchy; any
      // later access through binding throws.
      _binding = null
   }

   private var _binding: Fr2AntBinding? = null
   /**
    * Non-null accessor; the !! throws NullPointerException if it is used before onCreateView or
    * after onDestroyView.
    */
   private val binding get() = _binding!!

   /**
    * The visibility of the answer panel decides the action. For example, with a03 open, tapping
    * q05 hides a03, shows a05 and highlights q05; tapping q05 again hides a05 and leaves nothing
    * open. Ids without a branch do nothing.
    */
   val clickerFAQ = View.OnClickListener { v ->
      when (v.id) {
         R.id.q01 -> {
            // Only GONE counts as closed, so an INVISIBLE panel is treated as open and a tap just
            // collapses all.
            if (binding.a01.getVisibility() == View.GONE) {
               // Collapsing first leaves only this answer open and only this question highlighted.
               closeAll()
               binding.a01.setVisibility(View.VISIBLE)
               // The text is assembled at runtime around the app name from icon_appname, inserted
               // once as it is and once upper-cased with spaces around it.
               binding.a01Tv.text = getString(R.string.answ_01a) + getString(R.string.icon_appname) + getString(
                  R.string.answ_01b
               ) + " " + getString(R.string.icon_appname).uppercase() + " " + getString(
                  R.string.answ_01c
               )
               // The gold highlight marks the open question; closeAll sets it back to grau_weiss.
               binding.q01.setBackgroundColor(requireActivity().resources.getColor(R.color.gold_hell, null))
            }
            else closeAll()
         }

         R.id.q02 -> {
            if (binding.a02.getVisibility() == View.GONE) {
               closeAll()
               binding.a02.setVisibility(View.VISIBLE)
               binding.q02.setBackgroundColor(requireActivity().resources.getColor(R.color.gold_hell, null))
            }
            else closeAll()
         }

         R.id.q03 -> {
            if (binding.a03.getVisibility() == View.GONE) {
               closeAll()
               binding.a03.setVisibility(View.VISIBLE)
               binding.q03.setBackgroundColor(requireActivity().resources.getColor(R.color.gold_hell, null))
            }
            else closeAll()
         }

         R.id.q04 -> {
            if (binding.a04.getVisibility() == View.GONE) {
               closeAll()
               binding.a04.setVisibility(View.VISIBLE)
               binding.q04.setBackgroundColor(requireActivity().resources.getColor(R.color.gold_hell, null))
            }
            else closeAll()
         }

         R.id.q05 -> {
            if (binding.a05.getVisibility() == View.GONE) {
               closeAll()
               binding.a05.setVisibility(View.VISIBLE)
               binding.q05.setBackgroundColor(requireActivity().resources.getColor(R.color.gold_hell, null))
            }
            else closeAll()
         }

         R.id.q06 -> {
            if (binding.a06.getVisibility() == View.GONE) {
               closeAll()
               binding.a06.setVisibility(View.VISIBLE)
               binding.q06.setBackgroundColor(requireActivity().resources.getColor(R.color.gold_hell, null))
            }
            else closeAll()
         }

         R.id.q07 -> {
            if (binding.a07.getVisibility() == View.GONE) {
               closeAll()
               binding.a07.setVisibility(View.VISIBLE)
               binding.q07.setBackgroundColor(requireActivity().resources.getColor(R.color.gold_hell, null))
            }
            else closeAll()
         }

         R.id.q08 -> {
            if (binding.a08.getVisibility() == View.GONE) {
               closeAll()
               binding.a08.setVisibility(View.VISIBLE)
               // Derives the figures from constants: PRO designs are ANZAHLUHREN minus
               // ANZAHL_FREE, and combinations are ANZAHLUHREN × PENSTYLS × 4. With, say, 20
               // clocks, 5 free and 3 pen styles, it would read 15 PRO designs and 20x3x4 = 240.
               binding.a08Tv.text = getString(R.string.answ_08a) + " " + (ANZAHLUHREN - ANZAHL_FREE) + " " + getString(
                  R.string.answ_08b1
               ) + " " + ANZAHLUHREN + " diffenent designs: " + ANZAHL_FREE + " free designs + " +
                       (ANZAHLUHREN - ANZAHL_FREE) + " PRO designs. This results in " + ANZAHLUHREN + "x" +
                       PENSTYLS + "x4 = " + (ANZAHLUHREN * PENSTYLS * 4) + " " + getString(R.string.answ_08c)
               binding.q08.setBackgroundColor(requireActivity().resources.getColor(R.color.gold_hell, null))
            }
            else closeAll()
         }

         R.id.q09 -> {
            if (binding.a09.getVisibility() == View.GONE) {
               closeAll()
               binding.a09.setVisibility(View.VISIBLE)
               binding.q09.setBackgroundColor(requireActivity().resources.getColor(R.color.gold_hell, null))
            }
            else closeAll()
         }

         R.id.q10 -> {
            if (binding.a10.getVisibility() == View.GONE) {
               closeAll()
               binding.a10.setVisibility(View.VISIBLE)
               binding.q10.setBackgroundColor(requireActivity().resources.getColor(R.color.gold_hell, null))
            }
            else closeAll()
         }

         R.id.q11 -> {
            if (binding.a11.getVisibility() == View.GONE) {
               closeAll()
               binding.a11.setVisibility(View.VISIBLE)
               binding.q11.setBackgroundColor(requireActivity().resources.getColor(R.color.gold_hell, null))
            }
            else closeAll()
         }
      }
   }

   /**
    * Hides every answer panel and gives every question the grau_weiss background. It serves both
    * as the reset before a panel opens and as the close action itself.
    */
   private fun closeAll() {
      binding.a01.setVisibility(View.GONE)
      binding.a02.setVisibility(View.GONE)
      binding.a03.setVisibility(View.GONE)
      binding.a04.setVisibility(View.GONE)
      binding.a05.setVisibility(View.GONE)
      binding.a06.setVisibility(View.GONE)
      binding.a07.setVisibility(View.GONE)
      binding.a08.setVisibility(View.GONE)
      binding.a09.setVisibility(View.GONE)
      binding.a10.setVisibility(View.GONE)
      binding.a11.setVisibility(View.GONE)

      // requireActivity throws IllegalStateException if the fragment is no longer attached when a
      // click arrives.
      binding.q01.setBackgroundColor(requireActivity().resources.getColor(R.color.grau_weiss, null))
      binding.q02.setBackgroundColor(requireActivity().resources.getColor(R.color.grau_weiss, null))
      binding.q03.setBackgroundColor(requireActivity().resources.getColor(R.color.grau_weiss, null))
      binding.q04.setBackgroundColor(requireActivity().resources.getColor(R.color.grau_weiss, null))
      binding.q05.setBackgroundColor(requireActivity().resources.getColor(R.color.grau_weiss, null))
      binding.q06.setBackgroundColor(requireActivity().resources.getColor(R.color.grau_weiss, null))
      binding.q07.setBackgroundColor(requireActivity().resources.getColor(R.color.grau_weiss, null))
      binding.q08.setBackgroundColor(requireActivity().resources.getColor(R.color.grau_weiss, null))
      binding.q09.setBackgroundColor(requireActivity().resources.getColor(R.color.grau_weiss, null))
      binding.q10.setBackgroundColor(requireActivity().resources.getColor(R.color.grau_weiss, null))
      binding.q11.setBackgroundColor(requireActivity().resources.getColor(R.color.grau_weiss, null))
   }
}
