package com.example.labs_packages.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * Holds three separate FileInfo references, and any of them may be null.
 */
@Keep
public class ResponseFileUpload {
    public String message;
    public ArrayList<FileInfo> files;
    public ArrayList<FileInfo> filesInfo;
    public FileInfo fileInfo;
}
