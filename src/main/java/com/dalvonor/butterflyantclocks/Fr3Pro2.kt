/*
 * Offers two contact actions through one listener keyed on view id. bt00 opens a prepared support
 * email listing the app name and device data, and bt01 opens the maker's website in a browser.
 */
package com.dalvonor.butterflyantclocks

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dalvonor.butterflyantclocks.databinding.Fr3Pro2Binding

class Fr3Pro2 : Fragment() {

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View? {
      _binding = Fr3Pro2Binding.inflate(inflater, container, false)
      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      binding.bt00.setOnClickListener(clickListener)
      binding.bt01.setOnClickListener(clickListener)
   }

   override fun onDestroyView() {
      super.onDestroyView()
      _binding = null
   }

   private var _binding: Fr3Pro2Binding? = null
   private val binding get() = _binding!!
   /**
    * Handles only bt00 and bt01; any other id falls through and does nothing.
    */
   private val clickListener = View.OnClickListener { v ->
      when (v.id) {
         R.id.bt00 -> {
            // The subject is mail_subject followed directly by the app heading, with no separator
            // between them.
            var subject = getString(R.string.mail_subject)
            subject += getString(R.string.app_ueberschrift)
            var body = getString(R.string.mail_body)
            // Appends one line each for the app name, manufacturer, model, API level and release
            // version.
            body += "\n  -->  APP NAME    : " + getString(R.string.app_ueberschrift)
            body += "\n  -->  MANUFACTURER: " + Build.MANUFACTURER
            body += "\n  -->  MODEL       : " + Build.MODEL
            body += "\n  -->  API LEVEL   : " + Build.VERSION.SDK_INT
            body += "\n  -->  RELEASE     : " + Build.VERSION.RELEASE
            // Recipient, subject and body travel as mailto query parameters. appendQueryParameter
            // percent-encodes them, so spaces and newlines in the body survive.
            val uri = Uri.parse("mailto:support@appmaker.example").buildUpon()
               .appendQueryParameter("to", "support@appmaker.example")
               .appendQueryParameter("subject", subject)
               .appendQueryParameter("body", body)
               .build()
            // ACTION_SENDTO with a mailto URI matches only apps that handle that scheme, and the
            // chooser lets the user pick among them.
            val emailIntent = Intent(Intent.ACTION_SENDTO, uri)
            startActivity(Intent.createChooser(emailIntent, "Chooser Title"))
         }
         R.id.bt01 -> {
            // No chooser wraps this intent, so without an app for ACTION_VIEW on https,
            // startActivity throws ActivityNotFoundException.
            val intent2 = Intent(Intent.ACTION_VIEW)
            intent2.data = Uri.parse("https://www.appmaker.example")
            startActivity(intent2)
         }
      }
   }
}
