/*
 * Shows the PRO purchase page and hands a tap on its buy button to MainActivity.makePurchase,
 * which carries out the purchase. The view binding is held only between onCreateView and
 * onDestroyView.
 */
package com.dalvonor.butterflyantclocks

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dalvonor.butterflyantclocks.databinding.Fr3Pro1Binding

class Fr3Pro1 : Fragment() {

   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View? {
      _binding = Fr3Pro1Binding.inflate(inflater, container, false)
      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // The cast assumes that MainActivity hosts this fragment; any other host makes it throw.
      binding.buyButton.setOnClickListener {
         Log.d(TAG_all, "buttonBUY wurde gedrückt")
         (activity as MainActivity).makePurchase()
      }
   }

   override fun onDestroyView() {
      super.onDestroyView()
      _binding = null
   }

   private var _binding: Fr3Pro1Binding? = null
   private val binding get() = _binding!!
}
