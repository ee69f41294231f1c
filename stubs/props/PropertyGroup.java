package props;

import params.Flag;
import params.IntOption;
import params.IntegerOption;

/** Stand-in for the React Native navigation library's dot-indicator options of a tab. */
public class PropertyGroup {
    public Flag visible = new Flag();
    public IntegerOption color = new IntegerOption();
    public IntOption size = new IntOption();
    public Flag animate = new Flag();

    /** These options, each unset one taken from the defaults. */
    public PropertyGroup withDefaults(PropertyGroup defaults) {
        PropertyGroup result = new PropertyGroup();
        result.visible = visible.or(defaults.visible);
        result.color = color.or(defaults.color);
        result.size = size.or(defaults.size);
        result.animate = animate.or(defaults.animate);
        return result;
    }

}
