package app.metadata

import app.members.CallableMember

internal data object ExtensionReceiverTypeMapper : (CallableMember) -> Any? {

    /**
     * Maps a member to its extension receiver's type, typed as Any?.
     */
    override fun invoke(element: CallableMember): Any? {
        return element.extensionReceiver().type
    }
}
