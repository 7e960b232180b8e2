package app.util;

import java.io.File;
import java.util.regex.Matcher;

import xl.FilterOptions;

/**
 * This class offer some utility methodes for files
 */
public class FileUtils {

    private static String getFileName(String path) {
        int slash = path.lastIndexOf(File.separatorChar);
        int prefixLen = getPrefixLength(path);
        if (slash < prefixLen) {
            return path.substring(prefixLen);
        }
        return path.substring(slash + 1);
    }

    public static String getParentPath(String path) {
        int slash = path.lastIndexOf(File.separatorChar);
        int prefixLen = getPrefixLength(path);
        if (slash < prefixLen) {
            if (prefixLen > 0 && path.length() > prefixLen) {
                return path.substring(0, prefixLen);
            }
            return "";
        }
        return path.substring(0, slash);
    }

    private static int getPrefixLength(String path) {
        if (path.length() == 0) {
            return 0;
        }
        char ch0 = path.charAt(0);
        if (ch0 == '/') {
            return 1;
        }
        return 0;
    }

    public static boolean isHidden(String path, FilterOptions filterOptions) {
        String parentPath = getParentPath(path);

        if (filterOptions.hideDotFolders() && getFileName(parentPath).startsWith(".")) {
            return true;
        }

        if (filterOptions.getExcludePatterns() != null) {
            for (Matcher matcher : filterOptions.getExcludePatterns()) {
                if (matcher.reset(path).matches()) {
                    return true;
                }
            }
        }

        if (filterOptions.respectNomedia()) {
            File nomedia = new File(parentPath, ".nomedia");
            return nomedia.exists();
        }

        return false;
    }
}
