package com.garrorel.audioplayer.cuelib;

/**
 * One TRACK of a FILE block. Positions are in milliseconds from the start of the audio file.
 */
public class TrackData
{
	public int number = 0;
	public String title = "";
	public String performer = "";
	private final FileData parent;
	private Position index01;
	private Position firstIndex;

	public TrackData(FileData parent, int number) {
		this.parent = parent;
		this.number = number;
	}

	public FileData getParent(){
		return this.parent;
	}

	public void setIndex(int number, Position position){
		if (this.firstIndex == null)
			this.firstIndex = position;
		if (number == 1)
			this.index01 = position;
	}

	/**
	 * INDEX 01, else the first INDEX given, else 0.
	 */
	public long getStartPosition(){
		Position p = (this.index01 != null) ? this.index01 : this.firstIndex;
		return (p != null) ? p.getTotalMillis() : 0;
	}

	/**
	 * Start of the next track in the same FILE; 0 for the last track, meaning the end of the file.
	 */
	public long getEndPosition(){
		int i = this.parent.getTrackData().indexOf(this);
		if (i < 0 || i + 1 >= this.parent.getTrackData().size())
			return 0;
		return this.parent.getTrackData().get(i + 1).getStartPosition();
	}

	/**
	 * The track's own value, else the sheet's; never null.
	 */
	public String getMetaData(CueSheet.MetaDataField field){
		String value = (field == CueSheet.MetaDataField.TITLE) ? this.title : this.performer;
		if (value.isEmpty())
			value = this.parent.getParent().getMetaData(field);
		return value;
	}
}
