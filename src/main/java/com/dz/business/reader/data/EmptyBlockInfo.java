package com.dz.business.reader.data;

/** What a reader file shows in place of text: 0 book end, 1 preview of a paid chapter, 2 book cover; with the chapter bean and its neighbours. */
public class EmptyBlockInfo {
    private int blockType;
    private Object blockData;
    private String preChapterId;
    private String nextChapterId;
    private String previewTopDesc;

    public int getBlockType() { return blockType; }
    public void setBlockType(int blockType) { this.blockType = blockType; }
    public Object getBlockData() { return blockData; }
    public void setBlockData(Object blockData) { this.blockData = blockData; }
    public String getPreChapterId() { return preChapterId; }
    public void setPreChapterId(String preChapterId) { this.preChapterId = preChapterId; }
    public String getNextChapterId() { return nextChapterId; }
    public void setNextChapterId(String nextChapterId) { this.nextChapterId = nextChapterId; }
    public String getPreviewTopDesc() { return previewTopDesc; }
    public void setPreviewTopDesc(String previewTopDesc) { this.previewTopDesc = previewTopDesc; }
}
