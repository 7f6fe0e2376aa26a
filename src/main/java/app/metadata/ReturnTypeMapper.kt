package app.metadata

import app.members.CallableMember

internal data object ReturnTypeMapper : (CallableMember) -> Any? {

    /**
     * Maps a member to its return type, typed as Any?.
     */
    override fun invoke(element: CallableMember): Any? {
        return element.returnType
    }
}
