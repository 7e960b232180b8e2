package app.labs.epoxy

import com.example.labs_packages.model.Network

/**
 * Callbacks for choosing a lab and selecting a network.
 */
interface LabSelectionListener {
    fun onChooseLab()

    fun onNetworkSelected(network: Network)
}
