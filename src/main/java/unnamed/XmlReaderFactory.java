package unnamed;

import org.jdom2.JDOMException;
import org.xml.sax.XMLReader;

/**
 *  用于创建 SAX XMLReader 的工厂接口。
 */
public interface XmlReaderFactory {

    /**
     * 创建一个新的 XML reader
     *
     * @return a new XML reader
     * @throws JDOMException when errors occur creating the reader
     */
    XMLReader createXMLReader() throws JDOMException;

    /**
     * 返回此 factory 生成的 reader 是否进行验证。
     *
     * @return true if the SAX XMLReader returned from
     * {@link #createXMLReader()} is validating.
     */
    boolean isValidating();
}
