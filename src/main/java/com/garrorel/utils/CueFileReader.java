/*
 * Parses a cue sheet line by line into a CueSheet of FileData blocks that hold TrackData, then
 * turns every track into an AudioTrack. The parser keeps the current FILE and TRACK as state. A
 * new FILE clears the current track, so TITLE and PERFORMER lines that come before a block's first
 * TRACK set the sheet's values. Any RuntimeException on a line is logged and only that line is
 * lost.
 */
package com.garrorel.utils;

import com.garrorel.audioplayer.cuelib.CueSheet;
import com.garrorel.audioplayer.cuelib.FileData;
import com.garrorel.audioplayer.cuelib.Position;
import com.garrorel.audioplayer.cuelib.TrackData;
import com.garrorel.audioplayer.data.AudioTrack;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Reads a cue sheet's FILE, TRACK, TITLE, PERFORMER and INDEX lines; other and malformed lines
 * are skipped.
 */
public final class CueFileReader {
	private static final String TAG = "CueFileReader";

	/**
	 * One AudioTrack per TRACK in sheet order. When rawFileList is not null, the audio file of
	 * each FILE block that has tracks is added to it.
	 */
	public static ArrayList<AudioTrack> readFile(File cue, ArrayList<String> rawFileList) throws IOException {
		// The whole sheet is parsed before any track is built; an IOException from opening or
		// reading the file reaches the caller.
		CueSheet sheet = parse(cue);
		ArrayList<AudioTrack> tracks = new ArrayList<>();
		for (FileData fileData : sheet.getFileData()) {
			for (TrackData trackData : fileData.getTrackData()) {
				AudioTrack track = new AudioTrack(cue.getAbsolutePath(), trackData);
				tracks.add(track);
				// The contains check lists an audio file once, however many tracks it has: three
				// tracks in a.wav add one entry.
				if (rawFileList != null && !rawFileList.contains(track.getFilepath()))
					rawFileList.add(track.getFilepath());
			}
		}
		return tracks;
	}

	private static CueSheet parse(File cue) throws IOException {
		CueSheet sheet = new CueSheet();
		FileData fileData = null;
		TrackData trackData = null;
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(cue), StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				// A UTF-8 byte order mark is decoded as the character U+FEFF, which would glue
				// itself to the first keyword. trim also drops the indentation in front of TRACK
				// and INDEX.
				line = line.replace("\uFEFF", "").trim();
				// Lines with no space, such as blank lines, have no value and are passed over.
				int space = line.indexOf(' ');
				if (space < 0)
					continue;
				// Locale.ROOT keeps upper-casing independent of the device language, so "title"
				// always matches "TITLE".
				String keyword = line.substring(0, space).toUpperCase(Locale.ROOT);
				String value = line.substring(space + 1).trim();
				try {
					switch (keyword) {
						case "FILE":
							fileData = new FileData(sheet, fileName(value));
							sheet.getFileData().add(fileData);
							// Without this reset, TITLE lines after a new FILE would go to the
							// previous block's last track.
							trackData = null;
							break;
						case "TRACK":
							if (fileData == null)
								throw new IllegalArgumentException("TRACK before FILE");
							// Only the first token is the number: "01 AUDIO" gives 1. A
							// non-numeric number throws NumberFormatException, which the catch
							// logs.
							trackData = new TrackData(fileData, Integer.parseInt(value.split("\\s+")[0]));
							fileData.getTrackData().add(trackData);
							break;
						case "TITLE":
							if (trackData != null)
								trackData.title = unquote(value);
							else
								sheet.title = unquote(value);
							break;
						case "PERFORMER":
							if (trackData != null)
								trackData.performer = unquote(value);
							else
								sheet.performer = unquote(value);
							break;
						case "INDEX":
							if (trackData == null)
								throw new IllegalArgumentException("INDEX before TRACK");
							String[] parts = value.split("\\s+");
							// "01 00:03:00" gives index 1 and the position 0, 3, 0. "01 bad" fails
							// in parseInt, and a value without a time fails on parts[1]; the catch
							// skips both.
							String[] time = parts[1].split(":");
							trackData.setIndex(Integer.parseInt(parts[0]), new Position(Integer.parseInt(time[0]),
									Integer.parseInt(time[1]), Integer.parseInt(time[2])));
							break;
					}
				} catch (RuntimeException e) {
					// NumberFormatException is an IllegalArgumentException and array index errors
					// are runtime too, so every parse failure above ends here. The FILE and TRACK
					// state stays as it was.
					LogHelper.w(TAG, "Skipped line", cue.getName(), line, e.getMessage());
				}
			}
		}
		return sheet;
	}

	/**
	 * The file name is quoted, or runs up to the file type that ends the line.
	 */
	private static String fileName(String value) {
		if (value.startsWith("\"")) {
			int end = value.indexOf('"', 1);
			// "\"a.wav\" WAVE" gives a.wav; an unclosed quote gives everything after the opening
			// quote.
			return (end > 0) ? value.substring(1, end) : value.substring(1);
		}
		// An unquoted "my song.wav WAVE" gives "my song.wav"; with no space the whole value is the
		// name.
		int space = value.lastIndexOf(' ');
		return (space > 0) ? value.substring(0, space) : value;
	}

	private static String unquote(String value) {
		// The length check stops a lone quote mark from counting as both the opening and the
		// closing quote.
		if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\""))
			return value.substring(1, value.length() - 1);
		return value;
	}
}
