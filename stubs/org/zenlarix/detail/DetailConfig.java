// Stand-in for the detail module's DetailConfig: the tables and columns a detail loader reads.
package org.zenlarix.detail;

public final class DetailConfig {

    private final String detailTable;
    private final String[] detailColumns;
    private final String textTable;
    private final String[] textColumns;
    private final String filterTable;
    private final String detailImageTable;
    private final String[] detailImageColumns;

    public DetailConfig(String detailTable, String[] detailColumns, String textTable, String[] textColumns,
                        String filterTable, String detailImageTable, String[] detailImageColumns) {
        this.detailTable = detailTable;
        this.detailColumns = detailColumns;
        this.textTable = textTable;
        this.textColumns = textColumns;
        this.filterTable = filterTable;
        this.detailImageTable = detailImageTable;
        this.detailImageColumns = detailImageColumns;
    }

    public String getDetailTable() {
        return detailTable;
    }

    public String[] getDetailColumns() {
        return detailColumns;
    }

    public String getTextTable() {
        return textTable;
    }

    public String[] getTextColumns() {
        return textColumns;
    }

    public String getFilterTable() {
        return filterTable;
    }

    public String getDetailImageTable() {
        return detailImageTable;
    }

    public String[] getDetailImageColumns() {
        return detailImageColumns;
    }
}
