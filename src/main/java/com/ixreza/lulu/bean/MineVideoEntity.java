/*
 * Immutable record of one cached video: its name, its path and a preformatted duration string, all
 * fixed at construction.
 */
package com.ixreza.lulu.bean;

/**
 * A video cached in the app's files directory, with its length as "hh:mm:ss".
 */
public class MineVideoEntity {

    private String fileName;
    private String filePath;
    /**
     * Kept as display text, so 205 seconds is stored as "00:03:25"; nothing here computes with it.
     */
    private String duration;

    public MineVideoEntity(String fileName, String filePath, String duration) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.duration = duration;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getDuration() {
        return duration;
    }
}
