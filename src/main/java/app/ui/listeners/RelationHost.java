package app.ui.listeners;

/**
 * The activity that hosts AddRelationFragment; told when the sheet has added a member (or failed
 * to), so it can reload the relatives.
 */
public interface RelationHost {
    void onMemberAdded();
}
