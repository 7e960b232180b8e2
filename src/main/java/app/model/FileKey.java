package app.model;

import java.io.File;

/**
 * Pairs a file with a string key. Both fields are final, and neither is checked for null.
 */
public class FileKey {
    public final File file;
    public final String key;
    public FileKey(File file, String key){
        this.file = file;
        this.key = key;
    }
}
