package com.garrorel.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Static helpers for files, assets, zip archives and raw resources. Text readers decode UTF-8 and
 * end every line with '\n'.
 */
public final class FileUtils {
	
	
	/** Check if files exists. 
	 * @return true if files exists, false otherwise.
	 */
	public static final boolean checkFile(String path){
		File file=new File(path);
		return file.exists();
	}
	/** Check if file exists and was modified less than the given number of milliseconds ago. 
	 * @return true if file exists and its last modification is younger than the given age, false otherwise.
	 */ 
	public static final boolean checkFileWithDate(String path, long maxAgeMillis){
		// A file exactly `maxAgeMillis` old already counts as too old.
		File file=new File(path);
		if(file.exists()){
			if((System.currentTimeMillis()-file.lastModified())>=maxAgeMillis){
				return false;
			}else{
				return true;
			}
		}else{
			return false;
		}
	}
	/** check existing dir and create it if not exist */
	public static final boolean checkDir(String path){
		File file=new File(path);
		if(file.isDirectory()){
			return true;
		}else{
			return file.mkdirs();
		}
	}
	/** copy fileFrom to fileTo*/
	public static final void copyFile(String fileFrom, String fileTo) throws IOException{
		InputStream in=new FileInputStream(fileFrom);
		OutputStream out=null;
		try{
			out=new FileOutputStream(fileTo);
			// Transfer bytes from in to out
			byte[] buf=new byte[1024];
			int len;
			while((len=in.read(buf))>0){
				out.write(buf, 0, len);
			}
		}finally{
			in.close();
			if(out!=null) out.close();
		}
	}
	/** Delete file or folders from storage*/
	public static final boolean deleteFile(String path){
		// Recursive delete. The result reflects only the final delete of `path`; failures on
		// children are ignored. A missing path returns false.
		File file=new File(path);
		boolean res=false;
		if(file.isDirectory()){
			String[] children=file.list();
			for(int i=0; i<children.length; i++){
				File childFile=new File(path, children[i]);
				if(childFile.isDirectory()){
					deleteFile(childFile.getAbsolutePath());
				}else{
					childFile.delete();
				}
			}
			res=file.delete();
		}else if(file.exists()){
			res=file.delete();
		}
		return res;
	}

	public static String getFileExt(String fileName) {
	    // Returns the text after the last dot, e.g. "a.tar.gz" gives "gz". A name with no dot
	    // comes back whole.
	    String[] parts = fileName.split("\\.");
	    return parts[parts.length-1];
	}

	public static String getFileName(String s) {
	    File f = new File(s);
	    // Precondition: the name must contain a dot, otherwise lastIndexOf returns -1 and
	    // substring throws. "dir/song.mp3" gives "song".
	    return f.getName().substring(0, f.getName().lastIndexOf(".") );
	}

	/**
	 * load a bitmap from the specified file name in the assets dir
	 * 
	 * @param context
	 * @param filePath
	 * @return a bitmap object, or null if it fails.
	 */
	public static Bitmap loadImageFromAssets(Context context, String filePath, BitmapFactory.Options opt) {

	    AssetManager assets = context.getAssets();
	    InputStream stream = null;
	    Bitmap b = null;
	    try {
	        stream = assets.open(filePath.replace("assets://", ""));
	        if (opt != null)
	        	b = BitmapFactory.decodeStream(stream, null, opt);
	        else
	        	b = BitmapFactory.decodeStream(stream);
	      
	    } catch (final IOException e) {
	    } finally {
	        if (stream != null) try { stream.close(); } catch (IOException e) { }
	    }
	    return b;
	}

		/** read text file from assets*/
	public static final String readAssetTextFile(Context context, String path) 
			throws UnsupportedEncodingException, IOException{
		InputStream is=null;
		AssetManager am=context.getAssets();
		is=am.open(path);	
		BufferedReader reader=new BufferedReader(new InputStreamReader(is, "UTF-8"));
		String mLine;
		StringBuilder builder=new StringBuilder();
		try{
			while ((mLine = reader.readLine()) != null) {
				// A '\n' is appended after every line, so the result always ends with a newline
				// unless the asset is empty.
				builder.append(mLine).append("\n");
			}
		}finally{
			reader.close();
		}
		return builder.toString();
	}
	/** read text file from assets*/
	public static final BufferedReader readerAssetTextFile(Context context, String path) throws IOException{
		InputStream is=null;
		AssetManager am=context.getAssets();
		is=am.open(path);	
		// The caller owns the returned reader and must close it, which also closes the asset
		// stream.
		return new BufferedReader(new InputStreamReader(is, "UTF-8"));
	}

	/** Read text File*/
	public static final String readFile(File file) throws IOException{
		//Read text from file
		StringBuilder text=new StringBuilder();
		BufferedReader br=null;
		try{
			br=new BufferedReader(new InputStreamReader(new FileInputStream(file), "utf8"), 1024);
			String line;
			while((line=br.readLine())!=null){
				text.append(line);
				text.append('\n');
			}
		}finally{
			// Closing the reader also closes the underlying FileInputStream.
			if(br!=null) br.close();
		}
		return text.toString();
	}
	/** Read text file from a zip archive*/
	public static final String readZipTextFile(ZipFile zipfile, String path) throws IOException{
		InputStream is=null;
		ZipEntry zipentry=zipfile.getEntry(path);
		is=zipfile.getInputStream(zipentry);
		BufferedReader reader=new BufferedReader(new InputStreamReader(is, "UTF-8"));
		String mLine;
		StringBuilder builder=new StringBuilder();
		try{
			while ((mLine = reader.readLine()) != null) {
				builder.append(mLine).append('\n');
			}
		}finally{
			reader.close();
		}
		return builder.toString();
	}
	
	public static final BufferedReader readerZipTextFile(ZipFile zipfile, String path) throws IOException{
		InputStream is=null;
		ZipEntry zipentry=zipfile.getEntry(path);
		is=zipfile.getInputStream(zipentry);
		// The caller owns the returned reader and must close it.
		return new BufferedReader(new InputStreamReader(is, "UTF-8"));
	}

	/** Unpack files from zip file*/
	public static void unpackZipFiles(String zipFile, String location){
		// Never throws: any failure, including a rejected entry name, is printed and stops
		// extraction. Entries already written stay on disk.
		try(ZipInputStream zin=new ZipInputStream(new FileInputStream(zipFile))){
			ZipEntry ze=null;
			byte[] buffer=new byte[1024];
			while((ze=zin.getNextEntry())!=null){
				// Rejects any name containing a ".." segment, so an entry cannot resolve outside
				// `location`.
				if(hasParentSegment(ze.getName())){
					throw new IOException("Invalid zip entry name: "+ze.getName());
				}
				// Plain concatenation, so `location` must end with a separator.
				String path=location+ze.getName();
				// Both '/' and '\' are normalised, because archives may use either separator.
				path=path.replace('/', File.separatorChar);
				path=path.replace('\\', File.separatorChar);
				File unzipFile=new File(path);

				if(ze.isDirectory()){
					if(!unzipFile.isDirectory() && !unzipFile.mkdirs()){
						break;
					}
				}else{
					try(FileOutputStream fout=new FileOutputStream(path)){
						int count=0;
						// read returns -1 at the end of the current entry, not the end of the archive.
						while((count=zin.read(buffer, 0, 1024))>-1){
							fout.write(buffer, 0, count);
						}
					}
					zin.closeEntry();
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	private static boolean hasParentSegment(String name){
		// Splits on both '/' and '\'. Only an exact ".." segment matches, so "..." or "a..b" pass.
		for(String part : name.split("[/\\\\]")){
			if(part.equals("..")) return true;
		}
		return false;
	}

	/** Read all text from input stream*/
	public static final String readFile(InputStream inputStream) throws IOException{
		// When available() reports 0, returns "" without reading and leaves the stream open.
		// Otherwise the stream is closed before returning.
		if(inputStream.available()==0) return "";
		BufferedReader br=null;
		StringBuilder sb=new StringBuilder();
		try{
			br=new BufferedReader(new InputStreamReader(inputStream, "utf8"), 1024);
			String line;
			while((line=br.readLine())!=null){
				sb.append(line);
				sb.append('\n');
			}
		}finally{
			if(br!=null) br.close();
		}
		return sb.toString();
	}
	
	/** Save text to file*/
	public static final void writeFile(String text, File file) throws IOException{
		OutputStreamWriter out=null;
		FileOutputStream fout=null;
		try{
			// Truncates any existing file. The writer uses the platform default charset, not an
			// explicit UTF-8.
			fout=new FileOutputStream(file);
			out=new OutputStreamWriter(fout);
			out.write(text);
		    out.flush();
		}finally{
			if(out!=null) out.close();
			if (fout != null) fout.close();
		}
	}

	/** Read text from android resources*/
	public static String readRawTextFile(Context ctx, int resId){
		InputStream inputStream=ctx.getResources().openRawResource(resId);
		InputStreamReader inputreader=new InputStreamReader(inputStream);
		BufferedReader buffreader=new BufferedReader(inputreader);
		String line;
		StringBuilder text=new StringBuilder();
		try{
			while((line=buffreader.readLine())!=null){
				text.append(line);
				text.append('\n');
			}
		}catch(IOException e){
			// Returns null on a read error and a possibly empty string otherwise.
			return null;
		}finally{
			try{ buffreader.close(); }catch(IOException e){ }
		}
		return text.toString();
	}

	/** check if the app was installed by an installer package*/
	public static boolean verifyInstaller(Context context){        
		String packageN = context.getPackageName();        
		PackageManager manager = context.getPackageManager();        
		String installer = manager.getInstallerPackageName(packageN);        
		// False when the package manager has no installer recorded for this package.
		if( installer == null ) return false;
		return true;
	}
}
