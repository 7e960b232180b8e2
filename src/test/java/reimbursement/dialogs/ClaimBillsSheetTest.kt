package reimbursement.dialogs

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixbelio.android.R
import com.melsania.reimbursement.model.ClaimBill
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Hospitalisation claim status, "Know more": the sheet lists each bill with its claimed and payable amounts. */
@RunWith(RobolectricTestRunner::class)
class ClaimBillsSheetTest {

    @Test
    fun eachBillShowsItsAmountsAndOnlyAReducedOneItsRemark() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = ClaimDetailsBottomSheet.newInstance(listOf(
            ClaimBill(12, 500.0, 500.0, null, "Pharmacy"),
            ClaimBill(13, 800.0, 600.0, "Room rent capped", "Room")))
        sheet.show(activity.supportFragmentManager, "bills")
        shadowOf(Looper.getMainLooper()).idle()

        val list = sheet.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        val full = list.findViewHolderForAdapterPosition(0)!!.itemView
        val reduced = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Pharmacy (Bill ID: 12)", full.findViewById<TextView>(R.id.tvItemName).text.toString())
        assertEquals(View.GONE, full.findViewById<View>(R.id.llRemark).visibility)
        assertEquals("\u20B9 800.0", reduced.findViewById<TextView>(R.id.tvClaimvalue).text.toString())
        assertEquals("\u20B9 600.0", reduced.findViewById<TextView>(R.id.tvApprovedValue).text.toString())
        assertEquals(View.VISIBLE, reduced.findViewById<View>(R.id.llRemark).visibility)
    }
}
