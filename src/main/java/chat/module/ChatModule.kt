package chat.module

import chat.result.ChatResult
import com.zoho.livechat.android.m_2

/**
 * Pairs a failure code id with a label resource; -1 means the module matches no code.
 */
sealed class ChatModule(val id: Int,val labelRes:Int) {


    enum class ModuleKind{
        Conversations,
        Messages,
        KnowledgeBase,
        General
    }

    companion object {
        // Picks the module whose id matches the failure code, otherwise the one for the given kind.
        fun ChatResult.Failure.resolveModule(module: ModuleKind = ModuleKind.General): ChatModule {
            // A null code becomes -1, which no code module uses, so it falls through to the kind.
            val moduleId = code ?: GeneralModule().id
            // A new instance is built for each check just to read its id.
            return when (moduleId) {
                Code1420Module().id -> Code1420Module()
                else -> when (moduleId) {
                    Code1017Module().id -> Code1017Module()
                    Code6130Module().id -> Code6130Module()
                    Code6119Module().id -> Code6119Module()
                    Code6016Module().id -> Code6016Module()
                    Code6074Module().id -> Code6074Module()
                    Code6077Module().id -> Code6077Module()
                    Code6073Module().id -> Code6073Module()
                    Code6075Module().id -> Code6075Module()
                    Code6045Module().id -> Code6045Module()
                    Code6150Module().id -> Code6150Module()
                    Code1019Module().id -> Code1019Module()
                    Code18013Module().id -> Code18013Module()
                    Code1017SecondaryModule().id -> Code1017SecondaryModule()
                    else -> createModuleForKind(module)
                }
            }
        }

        private fun createModuleForKind(module: ModuleKind) =
                when (module) {
                    ModuleKind.Conversations -> ConversationsModule()
                    ModuleKind.Messages -> MessagesModule()
                    ModuleKind.KnowledgeBase -> KnowledgeBaseModule()
                    ModuleKind.General -> GeneralModule()
                }
    }

    /**
     * Default module when neither the code nor the kind gives another.
     */
    class GeneralModule : ChatModule(-1, m_2.L2)
}
