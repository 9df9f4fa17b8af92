/*
 * Adds one file to the media store. The constructor connects at once, the connection callback
 * scans the single path with its MIME type, and completion disconnects.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection scanner;
    private String filePath,mimeType;
	final ShareImage shareImage;

    public MediaScanClient(ShareImage shareImage,Context context, File filePath, String mimeType) {
    	this.shareImage = shareImage;
        // Only the absolute path string is kept, since scanFile takes a path.
        this.filePath = filePath.getAbsolutePath();
        this.mimeType = mimeType;
        this.scanner = new MediaScannerConnection(context, this);
        this.scanner.connect();
    }

    /**
     * Scanning has to wait for this callback, because the connection is not ready inside the
     * constructor.
     */
    public void onMediaScannerConnected() {
        scanner.scanFile(filePath, mimeType);
    }

    public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
    }

}
