package com.sollano.analyse.response;

/**
 * The statistics server's answer to a report: 0 is accepted, 27 asks to resend with the returned
 * sequence.
 */
public class AnalysisResponse {
    public int errorcode;
    public long sequence;
}
