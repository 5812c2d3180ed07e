package com.sylaza.caa65eb4ac.javabean.event;

/**
 * Posted after a Qimao book's reading progress was recorded, so the read-history list reloads.
 */
public class QmBookReadHistoryRefreshEvent {
    private final String bookId;

    public QmBookReadHistoryRefreshEvent(String bookId) {
        this.bookId = bookId;
    }

    public String getBookId() {
        return bookId;
    }
}
