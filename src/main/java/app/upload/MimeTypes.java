/*
 * Holds MIME type strings as public static final constants, with no methods or state. Callers
 * compare against them or build Content-Type values from them. Five of the constants are bare
 * top-level prefixes rather than full types.
 */
package app.upload;

/** MIME type constants. */
public final class MimeTypes {

	/**
	 * Each field is a compile-time constant, so the Java compiler copies its value into any class
	 * that reads it. Changing a string here only takes effect in those classes after they are
	 * recompiled.
	 */
	public final static String	MIME_ZIP	= "application/zip";
	/**
	 * Constants are not grouped by top-level type: application, audio, image, text and video
	 * entries are interleaved. Finding every type in one family means scanning the whole class or
	 * testing against the matching prefix constant.
	 */
	public final static String	MIME_WAIS_SOURCE	= "application/x-wais-source";
	/**
	 * Subtypes starting with x-, like this one, follow the convention for unregistered names. A
	 * peer that sends a registered equivalent will not match it under an exact string comparison.
	 */
	public final static String	MIME_VIDEO_X_MS_ASF	= "video/x-ms-asf";
	public final static String	MIME_X509_CA_CERT	= "application/x-x509-ca-cert";
	public final static String	MIME_VIDEO_AVI	= "video/avi";
	public final static String	MIME_YND_MS_PKIPKO	= "application/ynd.ms-pkipko";
	public final static String	MIME_VIDEO_SGI_MOVIE	= "video/x-sgi-movie";
	/**
	 * Two XML types exist, this one and MIME_TEXT_XML. An equality test against only one of them
	 * misses content labeled with the other.
	 */
	public final static String	MIME_XML	= "application/xml";
	/**
	 * Ends with a slash, so value.startsWith(MIME_AUDIO_PREFIX) is true for audio/basic and
	 * audio/x-wav but false for a string such as "audiox". Without the slash, any top-level type
	 * beginning with the same letters would match.
	 */
	public final static String	MIME_AUDIO_PREFIX	= "audio/";
	public final static String	MIME_AUDIO_BASIC	= "audio/basic";
	public final static String	MIME_AUDIO_MID	= "audio/mid";
	public final static String	MIME_AUDIO_MPEG	= "audio/mpeg";
	public final static String	MIME_AUDIO_AIFF	= "audio/x-aiff";
	public final static String	MIME_AUDIO_MPEGURL	= "audio/x-mpegurl";
	public final static String	MIME_AUDIO_REALAUDIO	= "audio/x-pn-realaudio";
	public final static String	MIME_AUDIO_WAV	= "audio/x-wav";
	/**
	 * Follows the same prefix rule as the audio prefix. MIME_IMAGE_SVG also starts with it, so a
	 * prefix test groups SVG, an XML text format, with the raster formats.
	 */
	public final static String	MIME_IMAGE_PREFIX	= "image/";
	public final static String	MIME_IMAGE_BMP	= "image/bmp";
	public final static String	MIME_IMAGE_COD	= "image/cod";
	public final static String	MIME_IMAGE_GIF	= "image/gif";
	public final static String	MIME_IMAGE_IEF	= "image/ief";
	public final static String	MIME_IMAGE_JPEG	= "image/jpeg";
	public final static String	MIME_IMAGE_PIPEG	= "image/pipeg";
	/**
	 * The +xml suffix makes this differ from both XML constants, so only a prefix test or an
	 * explicit comparison against this field catches it.
	 */
	public final static String	MIME_IMAGE_SVG	= "image/svg+xml";
	public final static String	MIME_IMAGE_TIFF	= "image/tiff";
	public final static String	MIME_IMAGE_CMU_RASTER	= "image/x-cmu-raster";
	public final static String	MIME_IMAGE_CMX	= "image/x-cmx";
	public final static String	MIME_IMAGE_ICON	= "image/x-icon";
	public final static String	MIME_IMAGE_PORTABLE_ANYMAP	= "image/x-portable-anymap";
	public final static String	MIME_MS_PUBLISHER	= "application/x-mspublisher";
	public final static String	MIME_IMAGE_PORTABLE_BITMAP	= "image/x-portable-bitmap";
	public final static String	MIME_MS_SCHEDULE	= "application/x-msschedule";
	public final static String	MIME_IMAGE_PORTABLE_GRAYMAP	= "image/x-portable-graymap";
	public final static String	MIME_MS_TERMINAL	= "application/x-msterminal";
	public final static String	MIME_IMAGE_PORTABLE_PIXMAP	= "image/x-portable-pixmap";
	public final static String	MIME_MS_WRITE	= "application/x-mswrite";
	public final static String	MIME_IMAGE_RGB	= "image/x-rgb";
	public final static String	MIME_NETCDF	= "application/x-netcdf";
	public final static String	MIME_IMAGE_XBITMAP	= "image/x-xbitmap";
	public final static String	MIME_PERFMON	= "application/x-perfmon";
	public final static String	MIME_IMAGE_XPIXMAP	= "image/x-xpixmap";
	public final static String	MIME_PKCS12	= "application/x-pkcs12";
	public final static String	MIME_IMAGE_XWINDOWDUMP	= "image/x-xwindowdump";
	public final static String	MIME_PKCS7_CERTIFICATES	= "application/x-pkcs7-certificates";
	/**
	 * Prefix for text types, including text/html, text/csv and text/x-vcard. MIME types are
	 * case-insensitive by standard but String.startsWith is not, so an upper-case header value
	 * fails this test unless it is lowered first.
	 */
	public final static String	MIME_TEXT_PREFIX	= "text/";
	public final static String	MIME_PKCS7_CERTREQRESP	= "application/x-pkcs7-certreqresp";
	public final static String	MIME_TEXT_CSS	= "text/css";
	public final static String	MIME_PKCS7_MIME	= "application/x-pkcs7-mime";
	public final static String	MIME_TEXT_CSV	= "text/csv";
	public final static String	MIME_PKCS7_SIGNATURE	= "application/x-pkcs7-signature";
	public final static String	MIME_TEXT_H323	= "text/h323";
	public final static String	MIME_SH	= "application/x-sh";
	public final static String	MIME_TEXT_HTML	= "text/html";
	public final static String	MIME_SHAR	= "application/x-shar";
	public final static String	MIME_TEXT_IULS	= "text/iuls";
	public final static String	MIME_SHOCKWAVE_FLASH	= "application/x-shockwave-flash";
	public final static String	MIME_TEXT_PLAIN	= "text/plain";
	public final static String	MIME_STUFFIT	= "application/x-stuffit";
	public final static String	MIME_TEXT_RICHTEXT	= "text/richtext";
	public final static String	MIME_SV4CPIO	= "application/x-sv4cpio";
	public final static String	MIME_TEXT_SCRIPTLET	= "text/scriptlet";
	public final static String	MIME_SV4CRC	= "application/x-sv4crc";
	public final static String	MIME_TEXT_TSV	= "text/tab-separated-values";
	public final static String	MIME_TAR	= "application/x-tar";
	public final static String	MIME_TEXT_WEBVIEWHTML	= "text/webviewhtml";
	public final static String	MIME_TCL	= "application/x-tcl";
	public final static String	MIME_TEXT_COMPONENT	= "text/x-component";
	public final static String	MIME_TEX	= "application/x-tex";
	public final static String	MIME_TEXT_SETEXT	= "text/x-setext";
	public final static String	MIME_FRACTALS	= "application/fractals";
	public final static String	MIME_HDF	= "application/x-hdf";
	public final static String	MIME_MS_ACCESS	= "application/x-msaccess";
	public final static String	MIME_RTF	= "application/rtf";
	public final static String	MIME_MS_PKISTL	= "application/vnd.ms-pkistl";
	public final static String	MIME_ODA	= "application/oda";
	public final static String	MIME_MS_DOWNLOAD	= "application/x-msdownload";
	public final static String	MIME_PDF	= "application/pdf";
	public final static String	MIME_LATEX	= "application/x-latex";
	public final static String	MIME_INTERNET_SIGNUP	= "application/x-internet-signup";
	public final static String	MIME_POSTSCRIPT	= "application/postscript";
	public final static String	MIME_MSWORD	= "application/msword";
	public final static String	MIME_CPIO	= "application/x-cpio";
	public final static String	MIME_COMPRESSED	= "application/x-compressed";
	public final static String	MIME_PKIX_CRL	= "application/pkix-crl";
	public final static String	MIME_DIRECTOR	= "application/x-director";
	/**
	 * The broadest prefix here, matching every application/ constant. That includes vnd.ms-* and
	 * x-* names and archive types such as MIME_ZIP and MIME_GZIP, so a check against it accepts
	 * far more than documents.
	 */
	public final static String	MIME_APPLICATION_PREFIX	= "application/";
	public final static String	MIME_FUTURESPLASH	= "application/futuresplash";
	public final static String	MIME_MS_METAFILE	= "application/x-msmetafile";
	public final static String	MIME_WINHLP	= "application/winhlp";
	public final static String	MIME_MS_MEDIAVIEW	= "application/x-msmediaview";
	public final static String	MIME_HTA	= "application/hta";
	public final static String	MIME_MS_OUTLOOK	= "application/vnd.ms-outlook";
	public final static String	MIME_MS_PKISECCAT	= "application/vnd.ms-pkiseccat";
	public final static String	MIME_MS_MONEY	= "application/x-msmoney";
	public final static String	MIME_MS_WORKS	= "application/vnd.ms-works";
	public final static String	MIME_IPHONE	= "application/x-iphone";
	public final static String	MIME_MS_CLIP	= "application/x-msclip";
	public final static String	MIME_PICS_RULES	= "application/pics-rules";
	public final static String	MIME_MS_POWERPOINT	= "application/vnd.ms-powerpoint";
	public final static String	MIME_ENVOY	= "application/envoy";
	public final static String	MIME_DVI	= "application/x-dvi";
	/**
	 * Generic binary type, the conventional fallback when no more specific type is known; nothing
	 * in this class selects it automatically.
	 */
	public final static String	MIME_OCTET_STREAM	= "application/octet-stream";
	public final static String	MIME_SET_REGISTRATION_INITIATION	= "application/set-registration-initiation";
	public final static String	MIME_OLESCRIPT	= "application/olescript";
	public final static String	MIME_GZIP	= "application/x-gzip";
	public final static String	MIME_BCPIO	= "application/x-bcpio";
	public final static String	MIME_INTERNET_PROPERTY_STREAM	= "application/internet-property-stream";
	public final static String	MIME_CDF	= "application/x-cdf";
	public final static String	MIME_MS_EXCEL	= "application/vnd.ms-excel";
	public final static String	MIME_COMPRESS	= "application/x-compress";
	public final static String	MIME_SET_PAYMENT_INITIATION	= "application/set-payment-initiation";
	public final static String	MIME_MS_CARDFILE	= "application/x-mscardfile";
	/**
	 * Uses the legacy x-javascript subtype, so an exact comparison fails for
	 * application/javascript or text/javascript, neither of which is defined here.
	 */
	public final static String	MIME_JAVASCRIPT	= "application/x-javascript";
	public final static String	MIME_MS_PROJECT	= "application/vnd.ms-project";
	public final static String	MIME_GTAR	= "application/x-gtar";
	public final static String	MIME_MAC_BINHEX40	= "application/mac-binhex40";
	public final static String	MIME_CSH	= "application/x-csh";
	public final static String	MIME_MS_PKICERTSTORE	= "application/vnd.ms-pkicertstore";
	public final static String	MIME_PKCS10	= "application/pkcs10";
	public final static String	MIME_TEXINFO	= "application/x-texinfo";
	public final static String	MIME_TEXT_VCARD	= "text/x-vcard";
	public final static String	MIME_TROFF	= "application/x-troff";
	/**
	 * Second XML type, paired with MIME_XML above; see that field for why both matter when
	 * matching.
	 */
	public final static String	MIME_TEXT_XML	= "text/xml";
	public final static String	MIME_TROFF_MAN	= "application/x-troff-man";
	/**
	 * Prefix for video types. MIME_VIDEO_X_MS_ASF and MIME_VIDEO_LA_ASF also match it, though they
	 * sit far apart in the list.
	 */
	public final static String	MIME_VIDEO_PREFIX	= "video/";
	public final static String	MIME_TROFF_ME	= "application/x-troff-me";
	public final static String	MIME_VIDEO_MPEG	= "video/mpeg";
	public final static String	MIME_TROFF_MS	= "application/x-troff-ms";
	public final static String	MIME_VIDEO_QUICKTIME	= "video/quicktime";
	public final static String	MIME_USTAR	= "application/x-ustar";
	public final static String	MIME_VIDEO_LA_ASF	= "video/x-la-asf";
}
