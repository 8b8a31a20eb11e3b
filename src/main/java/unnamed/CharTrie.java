/*
 * Stores strings as character paths below a root node and marks the last node of each added string
 * as a leaf holding its value; lookups walk the same paths to find the node for a prefix or the
 * longest stored word.
 */
package unnamed;

public class CharTrie<T> {
    private TrieNode<T> root = new TrieNode(' ');

    //添加一个节点
    public void add(String str, T value) {
        if (str == null) {
            return;
        } else {
            add(str.toCharArray(), value);
        }
    }

    //通过cs数组最长匹配，找到root下的最长匹配节点
    public TrieNode<T> bestMatch(char[] cs, int start, int length) {
        TrieNode<T> currentNode = root;
        TrieNode<T> bestMatchNode = null;//key节点

        // Here length is the exclusive end index, not a count. The loop keeps the deepest leaf
        // passed: with 明 and 明天 stored and cs 明天得 from 0, it records 明, then 天, then stops at 得
        // and returns the 天 node.
        for (int i = start; i < length; i++) {
            currentNode = currentNode.child(cs[i]);
            if (currentNode == null) {//字典没有cs[i]这个数据的时候，也就是找不到对应的词语。
                return bestMatchNode;
            } else if (currentNode.isLeaf()) {
                bestMatchNode = currentNode;
            }
        }
        return bestMatchNode;
    }

    //cs[i]的key值依次在root下寻找树中节点，举例明天得等cs[i]分别为“明”,"天”等。返回寻找到的节点。
    public TrieNode<T> match(char[] cs, int start, int length) {
        TrieNode<T> currentNode = root;

        // Here length is a count of characters from start. The node reached is returned even if it
        // is not a leaf, and a length of 0 returns root.
        for (int i = 0; i < length; i++) {
            currentNode = currentNode.child(cs[start + i]);
            if (currentNode == null) {
                return null;
            }
        }
        return currentNode;
    }

    public void add(char[] cs, T value) {
        if (cs.length < 1) {
            return;
        }
        TrieNode<T> currentNode = this.root;
        //如无则添加分支给当前节点；有则获取到该分支进行操作。
        for (int i = 0; i < cs.length; i++) {
            TrieNode<T> child = currentNode.child(cs[i]);
            if (child == null) {
                child = currentNode.addChild(cs[i]);//此时添加该节点
            }
            currentNode = child;
        }
        // Adding the same string again reuses its existing path and replaces the stored value.
        currentNode.setLeaf(true);//给该分支 是否为叶子分支 赋值
        currentNode.setValue(value);
    }

    public TrieNode<T> bestMatch(char[] cs, int start) {
        return bestMatch(cs, start, cs.length);
    }
}
