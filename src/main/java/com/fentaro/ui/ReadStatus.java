package com.fentaro.ui;

/**
 * Text summary of the OBD data stream read by OBDInfoService: one "name:value" entry per stream
 * item. It is uploaded with fault reports; empty until the service has read values.
 */
final class ReadStatus {

	static String status = "";

	/**
	 * Pairs descs[i] with values[i] as "name:value", entries separated by ", ". Only the pairs both
	 * arrays hold are written; a null array gives an empty text.
	 */
	static String buildStatus(String[] descs, String[] values) {
		if (descs == null || values == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < descs.length && i < values.length; i++) {
			if (i > 0) {
				sb.append(", ");
			}
			sb.append(descs[i]).append(":").append(values[i]);
		}
		return sb.toString();
	}
}
