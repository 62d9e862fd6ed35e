package com.garrorel.audioplayer.cuelib;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed cue sheet: its own TITLE and PERFORMER and its FILE blocks in sheet order.
 */
public class CueSheet
{
	public enum MetaDataField {
		TITLE,
		PERFORMER
	}

	public String title = "";
	public String performer = "";
	private final List<FileData> fileData = new ArrayList<>();

	public List<FileData> getFileData(){
		return this.fileData;
	}

	/**
	 * Sheet-level value; "" when the sheet has none.
	 */
	public String getMetaData(MetaDataField field){
		switch (field) {
			case TITLE:
				return this.title;
			case PERFORMER:
				return this.performer;
		}
		return "";
	}
}
