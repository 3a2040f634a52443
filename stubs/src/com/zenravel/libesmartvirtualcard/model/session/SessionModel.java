/*
 * Part of the stand-in for the virtual-card library com.zenravel.libesmartvirtualcard (see LibEsmartVirtualCard):
 * the exchange with the reader being served.
 */
package com.zenravel.libesmartvirtualcard.model.session;

public class SessionModel {
    private String readerAddress;

    public synchronized String getReaderAddress() {
        return readerAddress;
    }

    public synchronized void setReaderAddress(String readerAddress) {
        this.readerAddress = readerAddress;
    }

    public synchronized void reset() {
        readerAddress = null;
    }
}
