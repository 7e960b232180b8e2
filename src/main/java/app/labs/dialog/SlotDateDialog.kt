package app.labs.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding3.ButtonListBinding
import app.labs.ui.OnItemPositionListener
import app.labs.ui.SlotAdapter
import com.example.labs_packages.model.Slot
import base.BaseBottomSheetDialog

/**
 * Bottom sheet that lists slots. Picking a date and confirming are reported to the host as
 * separate callbacks.
 */
class SlotDateDialog : BaseBottomSheetDialog(), OnItemPositionListener {
    lateinit var binding : ButtonListBinding
    lateinit var slotDateAdapter : SlotAdapter
    lateinit var slotList : ArrayList<Slot>
    lateinit var dateSelected : String
    private var partnerSize : Int = 0
    lateinit var listener: SlotDateListener



    /**
     * position indexes slotList. Each tap reports its date right away, before any confirm.
     */
    override fun onPositionChanged(position: Int) {
        dateSelected = slotList[position].date
        listener.onDateChosen(dateSelected)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments

        // Needs the arguments from newInstance. Without them the non-null assertion throws.
        slotList = args?.getParcelableArrayList<Slot>("slotList")!!
        // The host activity must implement SlotDateListener, otherwise this cast throws.
        listener = activity as SlotDateListener

        partnerSize = args?.getInt("partnerSize")!!


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container,savedInstanceState)
        binding = ButtonListBinding.inflate(inflater,container,false)



        slotDateAdapter = SlotAdapter(slotList, this)

        binding.listView.adapter = slotDateAdapter

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the adapter built in onCreateView again, from the same slotList.
        binding.listView.adapter = slotDateAdapter

        binding.secondaryButton.setOnClickListener(this::onConfirmClicked)
        binding.actionButton.setOnClickListener(this::onCancelClicked)
        binding.iconView.setOnClickListener(this::onCloseClicked)

        // When partnerSize is 0 the actionButton (cancel) is hidden and only confirm and close are
        // left.
        if (partnerSize == 0){
            binding.actionButton.visibility =View.GONE
        }
        else{
            binding.actionButton.visibility =View.VISIBLE
        }

    }

    /**
     * Confirm does not dismiss, so the host has to close the sheet.
     */
    private fun onConfirmClicked(view: View){

        listener.onSlotConfirmed()
    }

    private fun onCancelClicked(view: View){
        dismiss()
    }

    private fun onCloseClicked(view: View){
        dismiss()
    }

    companion object Factory {


        private val TAG = javaClass.simpleName


        fun newInstance(slotList: List<Slot>, partnerSize :  Int): SlotDateDialog {
            val dialog = SlotDateDialog()
            val args = Bundle()
            // putParcelableArrayList only accepts an ArrayList, so the list is copied into one.
            args.putParcelableArrayList("slotList", ArrayList(slotList))
            args.putInt("partnerSize",partnerSize)
            dialog.arguments = args
            return dialog
        }

        fun getTag() = TAG
    }
    interface SlotDateListener {
        fun onDateChosen(date : String)
        fun onSlotConfirmed()
    }
}
