/*
 * Models a fixed-layout binary packet header as plain fields, and the comment above each field
 * gives its byte range. Those ranges run back to back from 0 to 37, so a complete header spans 38
 * bytes: four-byte ints, an eight-byte boxuin, two-byte compression and encryption codes, and a
 * two-byte headerLen slot. The class only stores and prints values and does no byte encoding
 * itself.
 */
package com.valrafen.gdtravel.tcpbean;

public final class Header {
	
//Header 总长度 + Body 总长度   0~3
    private int totallen;
  //Header 长度  4~5
    private int headerLen;
//协议字段   6~9
    private int cmdId;
//客户端版本号或者服务器版本号 （手机端如果没有可以不填0）  10～13
    private int boxversion;
//客户端识别号   14～21
    private long boxuin;
//包的序列号   22～25
    private int sequence;
//包体的原始长度  没压缩前的包体长度  26～29
    private int originalBodyLen;

//包体压缩算法类型  30~31
    private short compressAlgorithm;
    
//包体的加密方式   32～33
    private short cryptAlgorithm;
    
//服务器返回code  34～37
    private int retCode;
    
	@Override
	public String toString() {
		return "Header [totallen=" + totallen 
				+ ", headerLen=" + headerLen
				+ ", cmdId=" + cmdId 
				+ ", boxversion=" + boxversion 
				+ ", boxuin=" + boxuin
				+ ", sequence=" + sequence 
				+ ", originalBodyLen=" + originalBodyLen
				+ ", compressAlgorithm=" + compressAlgorithm 
				+ ", cryptAlgorithm=" + cryptAlgorithm 
				+ ", retCode=" + retCode + "]";
	}
	
    /**
     * Argument order follows the byte layout, from totallen at offset 0 through retCode at offset
     * 34.
     */
    public Header(int totallen, int headerLen, int cmdId, int boxversion,
			long boxuin, int sequence, int originalBodyLen,
			short compressAlgorithm, short cryptAlgorithm, int retCode) {
		super();
		this.totallen = totallen;
		this.headerLen = headerLen;
		this.cmdId = cmdId;
		this.boxversion = boxversion;
		this.boxuin = boxuin;
		this.sequence = sequence;
		this.originalBodyLen = originalBodyLen;
		this.compressAlgorithm = compressAlgorithm;
		this.cryptAlgorithm = cryptAlgorithm;
		this.retCode = retCode;
	}
	
    //totallen,headerLen,cmdId,boxversion,boxuin
    public Header(int totallen, int headerLen, int cmdId, int boxversion,
    		long boxuin) {
		super();
		// Only the first five layout fields are set; sequence, originalBodyLen, both algorithm
		// codes and retCode keep Java's default of 0.
		this.totallen = totallen;
		this.headerLen = headerLen;
		this.cmdId = cmdId;
		this.boxversion = boxversion;
		this.boxuin = boxuin;
	}
    
	/**
	 * Every field starts at 0 and is filled in later through the setters.
	 */
	public Header() {
		super();
	}

	public final int getTotallen() {
		return totallen;
	}

	/**
	 * totallen counts header plus body, so a 38-byte header carrying a 100-byte body gives 138.
	 */
	public final void setTotallen(int totallen) {
		this.totallen = totallen;
	}

	public final int getHeaderLen() {
		return headerLen;
	}

	/**
	 * headerLen is held as an int, but its slot covers only bytes 4 to 5, so values above 65535
	 * cannot fit there; with the full layout the value stored would be 38.
	 */
	public final void setHeaderLen(int headerLen) {
		this.headerLen = headerLen;
	}

	public final int getCmdId() {
		return cmdId;
	}

	public final void setCmdId(int cmdId) {
		this.cmdId = cmdId;
	}

	public final int getBoxversion() {
		return boxversion;
	}

	public final void setBoxversion(int boxversion) {
		this.boxversion = boxversion;
	}

	public final long getBoxuin() {
		return boxuin;
	}

	public final void setBoxuin(long boxuin) {
		this.boxuin = boxuin;
	}

	public final int getSequence() {
		return sequence;
	}

	public final void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public final int getOriginalBodyLen() {
		return originalBodyLen;
	}

	public final void setOriginalBodyLen(int originalBodyLen) {
		this.originalBodyLen = originalBodyLen;
	}

	public final short getCompressAlgorithm() {
		return compressAlgorithm;
	}

	public final void setCompressAlgorithm(short compressAlgorithm) {
		this.compressAlgorithm = compressAlgorithm;
	}

	public final short getCryptAlgorithm() {
		return cryptAlgorithm;
	}

	public final void setCryptAlgorithm(short cryptAlgorithm) {
		this.cryptAlgorithm = cryptAlgorithm;
	}

	public final int getRetCode() {
		return retCode;
	}

	public final void setRetCode(int retCode) {
		this.retCode = retCode;
	}
	
	
	
}
