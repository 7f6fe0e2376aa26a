/*
 * Serves as the binding factory for the KYC warning dialog. Given an inflater, an optional parent
 * and an attach flag, it inflates the layout and builds DialogKycVerificationWarningBinding from
 * the root and three required children. The children are looked up in a fixed order: button,
 * header, then message text. The first one that is absent ends the call with an exception naming
 * its resource.
 */
package kyc.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velravik.designsystem.widget.ModalHeader
import databinding.DialogKycVerificationWarningBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.viewbinding.ViewBindings as Views

class KycWarningBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
   FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

   // Inflates the warning dialog layout and binds its child views, failing on a missing one.
   override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
      val inflater = o as LayoutInflater
      val group = o1 as ViewGroup?
      val booleanValue = o2 as Boolean
      // The layout is inflated with attachToRoot set to false, so the manual addView below
      // controls attaching. A true flag with a null parent fails at the non-null assertion.
      val view = inflater.inflate(2131558474, group, false)
      if (booleanValue) {
         group!!.addView(view)
      }
      // i always holds the ID currently being looked up, so the error reports the first missing
      // view. For example, if the button is found but the header is not, the error names
      // 2131362889.
      var i = 2131362059
      val button = Views.findChildViewById<android.view.View>(view, 2131362059) as AppCompatButton?
      if (button != null) {
         // The root must be a ConstraintLayout; any other root type makes this cast throw.
         val layout = view as ConstraintLayout
         i = 2131362889
         val header = Views.findChildViewById<android.view.View>(view, 2131362889) as ModalHeader?
         if (header != null) {
            i = 2131363831
            val messageText = Views.findChildViewById<android.view.View>(view, 2131363831) as AppCompatTextView?
            if (messageText != null) {
               return DialogKycVerificationWarningBinding(layout, button, header, messageText)
            }
         }
      }
      val resourceName = view.resources.getResourceName(i)
      throw NullPointerException("Missing required view with ID: " + resourceName)
   }

   companion object {
      /**
       * This shared arity-3 reference is the one passed to the dialog's base class constructor.
       */
      @JvmField
      val instance = KycWarningBindingInflater(3,
         DialogKycVerificationWarningBinding::class.java, "inflate",
         "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velravik/wallet/databinding/DialogKycVerificationWarningBinding;",
         0)
   }
}
