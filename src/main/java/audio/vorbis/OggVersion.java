/*
 * Lists the Ogg Vorbis versions, each printing its readable description through toString.
 */
package audio.vorbis;

public enum OggVersion {
    VERSION_ONE("Ogg Vorbis v1");

    private String description;

    OggVersion(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
