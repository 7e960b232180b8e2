package app.dashboard

import com.airbnb.epoxy.EpoxyController
import com.ixbelio.android.model.FileInfo
import app.epoxy.models.UploadedDocumentEpoxyModel

class FileListModel : EpoxyController()
{
    /**
     * Appends without clearing; call resetModels first to replace the files shown.
     */
    fun setFiles(fileInfos:List<FileInfo>)
    {
        for(info in fileInfos)
            add(UploadedDocumentEpoxyModel().setFileInfo(info))
    }

    fun resetModels()
    {
        clearModels()
    }
}
