package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.FileInfo
import app.epoxy.models.UploadedDocumentEpoxyModel

class FileListModel : EpoxyAdapter()
{
    /**
     * Appends without clearing; call resetModels first to replace the files shown.
     */
    fun setFiles(fileInfos:List<FileInfo>)
    {
        for(info in fileInfos)
            addModel(UploadedDocumentEpoxyModel().fileInfo(info))
    }

    fun resetModels()
    {
        removeAllModels()
    }
}
