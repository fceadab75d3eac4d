/*
 * Lists the content formats: UTF-8 text, Base64 data, URL links and PDF files.
 */
package org.elvatro.mss.msau.sdk.network.dto.common;

public enum ContentType {

	TEXT_UTF8, //0
	DATA_BASE64, //1
	URL_LINK, //2
	FILE_PDF // 3
	
}
