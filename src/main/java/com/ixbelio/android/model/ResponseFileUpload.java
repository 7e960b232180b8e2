package com.ixbelio.android.model;

import java.util.ArrayList;

/**
 * files and filesInfo are separate lists of the same FileInfo type, next to the single fileInfo.
 */
public class ResponseFileUpload {
    public String message;
    public ArrayList<FileInfo> files;
    public FileInfo fileInfo;
    public ArrayList<FileInfo> filesInfo;
}
