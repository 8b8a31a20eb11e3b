// Stand-in for IndexableRecyclerView: an entry that IndexableLayout sorts and groups by the pinyin of its index field.
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
