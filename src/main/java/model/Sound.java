/*
 * Immutable sound record whose id, title, file name and duration are all strings fixed by the
 * constructor.
 */
package model;

public class Sound {

    public final String id;

    public final String title;

    public final String fileName;

    public final String duration;

    public Sound(String id, String title, String fileName, String duration) {
        this.id = id;
        this.title = title;
        this.fileName = fileName;
        this.duration = duration;
    }
}
