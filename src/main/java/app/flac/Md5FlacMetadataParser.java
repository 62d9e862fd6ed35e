/*
 * Audio info that also carries the stream's MD5 string, adding it as an "md5" entry to the
 * parent's description.
 */
package app.flac;

import audio.AudioInfo;
import text.Describer;

public class Md5FlacMetadataParser extends AudioInfo
{
    private String md5;

    @Override
    protected Describer.Builder describe() {

        Describer.Builder tag = super.describe();
        tag.add("md5", md5);
        return tag;
    }

    public void setMd5(String md5) {

        this.md5 = md5;
    }
}
