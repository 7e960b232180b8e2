package dorlevik.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding2.LibraryFragmentBinding
import app.listener.SelectionListener
import app.timeline.AlbumListController2
import app.wellness.WorkoutPlanListener
import com.ixbelio.android.dorlevik.model.ResponseVideoLibrary

/**
 * Shows the video library as album sections. The hosting activity must implement both
 * WorkoutPlanListener and SelectionListener.
 */
class VideoLibraryFragment : Fragment() {

    lateinit var createNewProgramListener: WorkoutPlanListener

    private var library: ResponseVideoLibrary? = null

    private val libraryAdapter = AlbumListController2()

    lateinit var albumItemClickedListener: SelectionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            library = it.getSerializable(FitnessHomeKeys.fitnessHomeKey) as ResponseVideoLibrary?
        }

        // The cast throws ClassCastException if the host activity does not implement the
        // interface, so the host contract fails at creation rather than on first click.
        createNewProgramListener = activity as WorkoutPlanListener

        albumItemClickedListener = activity as SelectionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LibraryFragmentBinding.inflate(inflater, container, false)

        // The adapter is attached before any sections are added to it.
        binding.epoxyRecyclerView.setAdapter(libraryAdapter)

        // With no library argument nothing is added, so the list stays empty.
        library?.apply {
            libraryAdapter.addAlbumSections(
                this.cards,
                this.program,
                createNewProgramListener,
                albumItemClickedListener,
                this.showFitnessProgram
            )
        }

        return binding.root;
    }

    companion object {
        /**
         * A null library is allowed and gives an empty screen.
         */
        fun newInstance(library: ResponseVideoLibrary?) =
            VideoLibraryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FitnessHomeKeys.fitnessHomeKey, library)
                }
            }
    }

}
