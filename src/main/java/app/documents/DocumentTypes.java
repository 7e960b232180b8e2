package app.documents;

/** Document type of a sent file, taken from its URL or name: the extension in lower case ("pdf", "docx"), or "" without one. */
public final class DocumentTypes {
    private DocumentTypes() {}

    public static String getDocumentType(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) name = name.substring(0, query);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(java.util.Locale.ROOT);
    }
}
