/*
 * Runs a MIDP animal guide. A splash canvas comes first, then a main menu whose first entry opens
 * a list of animal names. Each name leads to a form with that animal's text, and from there to a
 * form showing its picture. Names, descriptions and picture files are tied together only by array
 * position: entry i of animalNames, entry i of animalDescriptions and resource "/(i+1).jpg"
 * describe the same animal. Every screen registers this MIDlet as its listener, so all navigation
 * runs through commandAction, which picks a branch by comparing command references and swaps the
 * current Displayable.
 */
package com.ralrevik;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

/**
 * Serves as both the MIDlet and the one CommandListener for every list and form. The forms it
 * creates are kept in fields so that later commands can read their titles.
 */
public class AnimalPark extends MIDlet implements CommandListener {    
                
    /*SplashCanvas Variables*/
    private SplashCanvas splashScreen;
    /**
     * Reused for every image load: first for the main menu icons in the constructor, later for the
     * picture shown by View Image. When a load fails, the field keeps the image from the previous
     * successful load, or null if nothing has loaded yet.
     */
    private Image currentImage=null;
    /**
     * currentTitle, currentIndex and animalMatched carry the title lookup in commandAction.
     * currentIndex ends at the position of the title in animalNames, and the flag decides whether
     * that index is used.
     */
    private String currentTitle;
    private int currentIndex;
    private boolean animalMatched=false;
    
    /*Form definitions*/    
    public List mainList;    
    /**
     * Holds the animal names in the same order as animalNames, so its selected index also indexes
     * animalDescriptions directly.
     */
    public List animalList;        
    /**
     * Recreated on every animal selection and titled with the chosen name, which the View Image
     * branch reads to find the animal's index again.
     */
    public Form frmAnimal;
    /**
     * Titled with the animal name, so the Back branch of the picture screen can map the title back
     * to a description.
     */
    public Form frmViewImage;
    
    /*Command definitions*/
    public Command cmdExit = new Command("Exit",Command.EXIT, 0);
    /**
     * cmdBack, cmdBackDesc and cmdBackAnimalList share the same label, type and priority. They are
     * separate objects because commandAction compares references, so each one marks which screen
     * its Back came from: the animal list, the picture form or the description form.
     */
    public Command cmdBack = new Command("Back",Command.OK, 1);
    public Command cmdBackDesc = new Command("Back",Command.OK,1);
    public Command cmdBackAnimalList = new Command("Back",Command.OK,1);
    /**
     * Both select commands have empty labels because they are installed as select commands of
     * IMPLICIT lists, fired when the user picks an entry rather than chosen from a menu. Being
     * distinct objects lets commandAction tell the main list's selection from the animal list's.
     */
    public Command cmdSelectMainList = new Command("", Command.OK, 1);
    public Command cmdSelectAnimalList =new Command("", Command.OK, 1);
    /**
     * Added only to description forms; it opens the picture for the animal named in that form's
     * title.
     */
    public Command cmdViewImage= new Command("View Image", Command.OK, 1);  
    
    /*Main List Menu Items*/
    private String[] mainMenuItems = {
	"Animals"
        ,"Help"
        ,"About"
    };
       
    /*Animal Names*/
    private String[] animalNames = {
        "African Elephant"
        ,"Arctic Wolf"        
        ,"Bats"
        ,"Blue Whale"
        ,"Cheetah"
        ,"Frogs"
        ,"Giant Panda"
        ,"Giraffe"
        ,"Gorillas"
        ,"Hares, Rabbits, and Pikas"    
        ,"Hippopotamus"
        ,"Leopard"
        ,"Lion"
        ,"Meerkat"
        ,"Ostrich"
        ,"Owls"
        ,"Panther"
        ,"Penguins"
        ,"Polar Bear"
        ,"Reindeer"
        ,"Rhinoceros"
        ,"Sharks, Skates, and Rays"
        ,"Tiger"
        ,"Whale Shark"
    };
    
    /*Animal Descriptions*/
    private String[] animalDescriptions = {
       "African elephants (Loxodonta africana), also known as African bush elephants or African savanna elephants, are the largest living land mammal. African elephants have a large head, large ears, and a long muscular trunk. The two front incisors of African elephants grow into large tusks that curve forward. Tusks are present in both male and female African elephants.\n"
   +"African elephants, like most elephants, require a great deal of food to support their large body size. They can eat up to 350 pounds of food each day and their foraging can drastically alter the landscape. The African elephant's predators include lions, hyenas, and humans. "
        ,"Adult Arctic wolves are between 25 and 31 inches in height (measured at shoulder) and reach weights of up to 175 pounds. Females tend to be smaller and lighter than males. They measure between 3 and 5 feet from head to tail. Their thick coat is off-white.\n"
   +"Arctic wolves live in groups of 7 to 10 individuals. \n"
   +"They reach sexual maturity at 2 to 3 years and have gestation preiods of 53 to 61 days. Litters usually include 4 to 5 pups. Their average livespan is about 7 years."        
        ,"Bats are the worlds only group of mammals that have wings. \n"
   +"Bats' wings are formed by a skin membrane which extends from its long fingers to the sides of its body.\n"
   +"Bats inhabit tropical and temperate regions. They are absent from polar regions."
        ,"The blue whale is among the largest animals ever to have lived.\n"
   +"In addition to being the largest animal, they are also capable of producing the loudest sound. Blue whales moan, grunt, and hum at impressive volumes of up to 180 decibles. When diving from the surface, blue whales arc at near vertical angles, exposing their broad tail flukes. The power needed to propel themselves through the water comes from their back muscles, not from their flippers.\n"
   +"Mass: 190,000 kg\n"
   +"Body Length: 26-33 m\n"
   +"Diet: small crustaceans\n"
   +"Breeding Season: during winter months\n"
   +"Age at Sexual Maturity: 5 years\n"
   +"Number of Offspring: 1\n"
   +"Average Lifespan: 85 years\n"
        ,"The cheetah holds the distinction of being the world's fastest land animal. Cheetahs can sprint at speeds in excess of 62 mph for short periods of time. \n"
   +"Mass: up to 72 kg\n"
   +"Body Length: 1.5 m\n"
   +"Tail Length: 61-76 cm\n"
   +"Shoulder Height: 70-85 cm\n"
   +"Diet: mainly small to medium sized antelope such as impala, duiker, hartebeest, dik-dik, springbok, kudu\n"
   +"Breeding Season: throughout the year\n"
   +"Sexual Maturity: 456 days\n"
   +"Gestation: about 95 days\n"
   +"Number of Offspring: 1-8\n"
   +"Time to Weaning: 120-150 days\n"
   +"Predators: lions, Nile crocodiles, spotted hyaena, leopards\n"
   +"Average Lifespan: 12-14 years (wild)\n"
   +"Habitat: semi-deserts and grasslands\n"
   +"Geographical Range: Africa and West Africa\n"
        ,"Frogs are one of three main groups of amphibians, the other two being newts and salamanders and caecilians.\n"
   +"rogs and toads are easily distinguished from other amphibians because they have no tail, a large head with large eyes, and most importantly, they have long, powerful hind legs that are in many species fine-tuned for jumping. The backbone of frogs and toads usually consists of 12 or fewer bones. That of newts and salamanders has between 30 and 100, while caecilians can have as many as 250 bones in their backbone."
        ,"They have distinct black and white coloration. They have black fur on their limbs, ears, and shoulders. Their face, belly, and middle of their back is white. The also have black fur around their eyes. Giant pandas grow to average weights of 102kg (225lbs) and reach 65cm-70cm (26in-28in) tall at the shoulder."
   +"Giant pandas have powerful jaws and teeth that are flat and well-adapted to a bamboo diet. The giant panda mating season is between March and May and young are usually born in August or September. Giant pandas are reluctant to breed in captivity. Giant pandas spend between 10 and 12 hours each day feeding and foraging for food. (primarily bamboo, also eats fruits, fish, small mammals, and insects)"
        ,"Giraffes (Giraffa camelopardalis) are hoofed mammals with long legs and a long neck. Their skin is a patchwork of dark chestnut spots separated by thin cream colored lines.\n"
   +"Giraffes are well adapted to graze leaves and fruit from the branches of trees. Their elongated tounge and long neck enable them to extend up to 18 feet when reaching upward among vegetation. Specialized teeth help them to efficiently strip leaves from a branch."
        ,"Gorillas (Gorilla) are the largest of all primates. They are herbivorous, ground-dwelling apes that inhabit lowland and montane forests in eastern equatorial Africa and central Africa. In addition to being the largest of the apes, gorillas are also the most endangered. They face numerous threats including habitat loss, hunting and disease such as Ebola.\n"
   +"Gorillas move by a method known as knuckle walking in which they walk on all four limbs. Their feet and hands touch the ground and they hold their fingers in a folded position so that their knuckles touch the ground. They can also walk bipedally for short distances."
   +"Gorillas form social groups which are referred to as troups. Troups are structured around one adult male silverback (a term which refers to the silver patch of fur which forms on the back of a mature male)."
        ,"Hares, pikas and rabbits are small terrestrial mammals that include cottontails, jackrabbits, pikas, hares and rabbits.\n"
        ,"Hippopotamuses (Hippopotamus amphibus) are large, semiaquatic hoofed mammals that live near rivers and lakes in central and southeastern Africa. They have bulky bodies and short legs. They are good swimmers and can remain underwater for five minutes or more. Their nostrils, eyes, and ears sit atop their head so that they can almost entirely submurged their head while still being able to see, hear, and breath."
   +"The skin of a hippo has a very thin outer layer that readily dries and is sensitive to flies and insects. They wallow in water to keep their skin moist and escape bothersome insect pests. Hippopotamuses have a body density that is slightly greater than water, enabling them to sink gently and walk on the bottom of the lake or river. By inflating their lungs with air, they float with little effort."
   +"Hippos are mainly active during the night. They sleep during the day and feed on grasses along river edges during the night. They also graze on grasses on dry land.\n"
   +"Mass: 3000 to 4500 kg (6600 to 9900 lbs)\n"
   +"Body Length: 13 ft\n"
   +"Shoulder Height: 5 ft\n"
   +"Diet: herbivorous (mainly grasses)\n"
   +"Breeding Season: Year-round with peaks in February and August\n"
   +"Gestation: 227-240 days\n"
   +"Birth of Young: coincides with months of peak rainfall, October and April\n"
   +"Age at Sexual Maturity: 6-14 years (males) and 7-15 years (females)\n"
   +"Number of Offspring: 1\n"
   +"Predators: mainly humans (who hunt them for meat, ivory, and hides)\n"
   +"Lifespan: 50 years (wild)\n"
        ,"The leopard's coat has a background color of pale, cream-yellow on its underside that darkens slightly to an orange-brown on its back. Solid black spots adorn its limbs and head, smaller and denser than the golden, umber-centered rosettes that cover its back and sides. The leopard's tale has irregular patches that, at the tip of the tale, become dark-ringed bands.\n"
        +"This muscular cat grows to lengths of 3 to 6 1/2 feet and reaches between 24 and 43 inches in height. Full grown leopards can weigh between 82 and 200 pounds. The lifespan of a leopard is between 12 and 17 years.\n"
        +"Leopards exhibit a range of color and pattern variations. Black leopards, once thought to be a separate species from other leopards, are individuals that, due to a genetic mutation know as melanism, have a large amount of dark melanin in their coat. Leopards living in desert areas tend to be pale yellow in color. Leopards inhabiting grasslands are a deeper golden color.\n"
        ,"Lions are the largest of all African cats. They are the second largest cat species worldwide, smaller than only the tiger. Lions range in color from nearly white to tawny yellow, ash brown, ochre, and deep orange-brown. They have a tuft of dark fur at the tip of their tail.\n"
        +"Lions are unique among cats in that they are the only species that forms social groups. All other cat species are solitary hunters. The social groups lions form are called prides. A pride of lions typically includes about five females and two males and their young.\n"
        +"\n"
        +"Diet:\n"
        +"Lions are carnivores (that is, meat-eaters). Their prey includes zebra, buffalo, wildebeest, impala, rodents, hares, and reptiles.\n"
        +"Size and Weight:\n"
        +"About 5½-8¼ feet long and 330-550 pounds\n"
        +"Habitat:\n"
        +"Savannas of Africa and the Gir Forest in northwest India\n"
        +"Reproduction:\n"
        +"Lions reproduce sexually. They mate year-round but breeding usually peaks during the rainy season. Females reach sexual maturity at 4 years and males at 5 years. Their gestation lasts between 110 and 119 days. A litter usually consists of between 1 and 6 lion cubs.\n"
        +"Classification:\n"
        +"Lions are carnivores, a subgroup of mammals that also includes animals such as bears, dogs, racoons, mustelids, civits, hyenas, and the aardwolf. Lions' closest living relatives are jaguars, followed by leopards and tigers.\n"
        +"Evolution:\n"
        +"Modern cats first appeared about 10.8 million years ago. Lions, along with jaguars, leopards, tigers, snow leopards and clouded leopards, split off from all other cat lineages early in the evolution of the cat family and today form what is known as the Panthera lineage. Lions shared a common ancestor with jaguars which lived about 810,000 years ago.\n"
        , "Meerkats are modern day animal superstars. \n"
        +"Meerkats are highly social mammals that form packs of between 10 and 30 individuals consisting of several breeding pairs. The individuals in a meerkat pack forage together during daylight hours. While some members of the pack feed, one or more members of the pack stand sentry. They prop themselves up on their hind legs and scan the horizon looking for signs of danger. If a predator pops into view, the sentry meerkat lets out a warning bark. The other meerkats immediately run for cover within the many burrows they have throughout their territory."
        +"Meerkats inhabit open, semi-desert and scrublands in south-western and southern Africa. Their range stretches from Angola to South Africa. They prefer habitat with short or sparse woody vegetation, lands often grazed by herds of ungulates. Meerkats are skilled diggers and construct extensive burrows in hard, compacted soil. They often dig multiple burrows throughout their territory. Sometimes they share their underground tunnels with ground squirrels.\n"
        +"Mass: 1.25 - 2.5 pounds\n"
        +"Body Length: 10 - 14 inches\n"
        +"Diet: insects, spiders, scorpions, eggs and small vertebrates\n"
        +"Age at Sexual Maturity: 1 year\n"
        +"Number of Offspring: litters often consist of 2 - 5 kits born each year in November\n"
        +"Predators: birds of prey\n"
        +"Average Lifespan: 10 years\n"
        +"Range: south-western and southern Africa including Angola, parts of the Kalahari Desert in Botswana and South Africa\n"
        +"Habitat: semi-desert, scrublands, sparsely wooded or grassy habitat\n"
        , "The ostrich is a record-breaking bird. It's the tallest and heaviest species of all living birds. Although its bulky body means that flying is out of the question, the ostrich has adapted to life on the ground with impressive agility. Ostriches are superb runners that can sprint at speeds of up to 45 mph. The ostrich is also an endurance runner and can jog at a slick 30 mph for as long as a half an hour.\n"
        +"Ostriches are remarkable birds in other ways too. They possess the largest eye of any living terrestrial vertebrate, measuring 2 inches in diameter. Their 3-pound eggs, which measure some 6 inches in length and 5 inches in diameter, hold the title of largest egg produced by any living bird. Equally impressive is the fact that male ostriches are among only a few species of birds to have a penis.\n"
        +"Mass: 220 pounds\n"
        +"Height: between 6 and 9 feet tall\n"
        +"Diet: mostly plant material, some insects and small vertebrates\n"
        +"Migration: non-migrant\n"
        +"Range: Africa\n"
        +"Habitat: deserts, semiarid plains, savannas and open woodlands\n"
        , "Owls are medium to large birds with strong talons, a downward-curved bill, acute hearing and keen eyesight. In this article, we'll explore basic facts about owls including how they are classified, what they eat, where they live and the characteristics that make them different from other bird groups.\n"
        +"Most owls are nocturnal hunters that locate their prey using a combination of sight and sound. Their eyes are large, enabling them to gather ample light under dim conditions. Owls' eyes face forward, giving them binocular vision, a characteristic that helps them sight their prey with great accuracy. Owls have cylindrical-shaped eyes and because of this shape, owls cannot rotate their eyes within their sockets to change their point of focus. Instead an owl must rotate its head to redirect their gaze. To compensate, an owl can rotate its head about 270 degrees, offering it a wide range of sight.\n"
        +"Owls also have sharp hearing. Their ear openings are located asymmetrically on either side of their head, a configuration that gives them three-dimensional sound perception and enables them to pinpoint the slightest scuffle or rustle made by potential prey.\n"
        +"Owls have a distinct profile—their posture is upright and they have a large, round head. They have a short tail and broad wings. Their plumage is soft and dense and their flight feathers are specialized for silent flight.\n"
        +"Diet:\n"
        +"Owls hunt prey that includes mammals, other birds, reptiles, and insects. They do not have teeth to chew their food and consequently swallow their prey whole. About 6 hours after feeding, owls regurgitate the indigestible parts of their meal as a pellet of bones, feathers or fur. Owl pellets often accumulate in the debris beneath their nesting and roosting sites.\n"
        +"Habitat:\n"
        +"Owls live on every continent except Antarctica. They inhabit a variety of terrestrial habitats around the world from the thick forest to the wide-open grasslands. Snowy owls inhabit tundra habitat throughout a circumpolar range in the Arctic. Common barn owls, the most widespread of all owl species, live on every continent around the globe and inhabit temperate forests, tropical forests, coniferous forests and various types of grasslands and savannas. The great horned owl occupies a wide range that stretches throughout most parts of North, Central and South America.\n"
        +"Reproduction:\n"
        +"Owls undergo sexual reproduction. Females lay hard-shelled amniotic eggs. Owls, unlike many birds, do not build nests. Instead, they use nests built by other species in previous seasons or make their homes in the hollows of trees, in crevices or in depressions on the ground. Owl eggs are nearly spherical in shape. Most owls lay between 2 and 7 eggs that hatch at 2-day intervals. This means that the young are of various sizes and if food is scarce, the older, larger chicks commandeer the bulk of the food causing the smaller, younger chicks to starve.\n"
        ,"Panthers or jaguars are among the world's largest species of cats (only lions and tigers are larger). They grow to a mass of between 100 and 250 lbs and lengths of 4 feet.\n"
        +"Jaguars are usually tan with black rosettes (a ring of spots with another spot in the center). They live in a range of different habitats including dense rainforest, scrubland, and grasslands.\n"
        
        , "Penguins are flightless birds that have stiff wings and distinct coloration (black or gray feathers on their backs and white feathers on their bellies). Their wing bones are fused to form flipper-like limbs and enable the birds to dive and swim with great skill. Penguins have long bills that are laterally narrow. Their legs are short and positioned at the posterior of ther body. They have four forward pointing toes.\n"
        +"When on land, penguins hop or waddle. Those living in climates where snow persists, often slide quickly on their stomachs and use their wings and feet to direct and propel themselves. When diving underwater, penguins often launch themselves upward out of the water and then dive back beneath the surface. Some species can remain submerged for over 15 minutes at a time.\n"
        +"Habitat:\n"
        +"Southern Hemisphere including oceanic and coastal habitats. Antarctic and Sub Antarctic regions. Coastal South America and southern Africa.\n"
        
        , "Polar bears are the second largest species of bears, smaller than only the brown bear. Their size helps them conserve heat. The larger the bear, the more slowly they loose heat. Their fur is a creamy color, not pure white, and they have black skin. Polar bears have a dense underfur and thick layer of fatty blubber to aid in insulation.\n"
        +"Polar bears feed primarily on seals. They have two basic hunting tactics, stalking (which involves slowly moving towards their prey and when close enough, charging in for the attack) and still hunting (which involves sitting beside a hole in the ice that a seal uses as a breathing hole; when the seal emerges to breath, the polar bear attacks).\n"
        +"Habitat and Range:\n"
        +"Polar bears are found in Russia, Alaska, Canada, Greenland and in Norway's Svalbard archipelago). Tundra, icecap.\n"
        
        , "Are members of the deer family that inhabit boreal forests and tundra of North America, Siberia, and Europe.\n"
        +"Caribou are the only members of the deer family in which both males and females possess antlers. \n"
        +"Mass: 110 kg kg (males) 81 kg (females)\n"
        +"Body Length: 1.8 m (males) 1.7 m (females)\n"
        +"Tail Length: short\n"
        +"Shoulder Height: 120 cm\n"
        +"Diet: grazing herbivores (leaves of willows and birches, mushrooms, grasses, sedges, lichen)\n"
        +"Breeding Season: October\n"
        +"Sexual Maturity: 28 months (females), 22 months (males)\n"
        +"Gestation: 228 days\n"
        
        , "Mass: 1.5 tons\n"
        +"Body Length: 3.2 m\n"
        +"Tail Length: 60 cm\n"
        +"Shoulder Height: 1.55m\n"
        +"Diet: browsers (shrubs, shoots, twigs)\n"
        +"Breeding Season: throughout the year\n"
        +"Age at Sexual Maturity: 8 years (male), 4 years (female)\n"
        +"Gestation Period: 15 months\n"
        +"Number of Offspring: 1 (3-year birth interval)\n"
        +"Predators: humans, lions, hyenas\n"
        +"Average Lifespan: 40 years\n"
        , "Sharks, rays, and skates form a group of boneless fishes\n"
        +"Sharks, when compared to rays and skates, are designed more for speed and power. Many species rely on agility to capture prey. Their bodies are torpedo-like in shape, streamlined for quick movement through the water. The thickest part of their body is about one third of the way back from the head, and it tapers off from there in a form that reduces drag when swimming. Sharks propel themselves through the water by moving their caudal (tail) fins laterally back and forth."
        +"The bodies of skates and rays, in contrast to sharks, are flattened into disc or diamond shapes. They have reduced caudal fins and swim by undulating their pectoral fins up and down in a wave-like manner. Many species of rays and skates are either bottom feeders or filter feeders."
        , "Tigers are the largest and most powerful of all cats. They are extremely agile despite their bulk and can leap between 8 and 10 meters in a single bound. They are also among the most recognizable of cats thanks to their distinct orange coat, black stripes and white markings. \n"
        +"Tigers are both solitary and territorial cats. They occupy home ranges that are between 200 and 1000 square kilometers, with females occupying smaller home ranges than males. They often create several dens within their territory. Tigers are not water-fearing cats. They are, in fact, adept swimmers capable of crossing moderately sized rivers. As a result, water rarely poses a barrier to them.\n"
        +"Diet:\n"
        +"Tigers are carnivores. They hunt at night and feed on large prey such as deer, cattle, wild pigs, young rhinoceroses and elephants. They also supplement their diet with smaller prey such as birds, monkeys, fish and reptiles. Tigers also feed on carrion.\n"
        +"Size and Weight:\n"
        +"About 4½-9½ feet long and 220-660 pounds\n"
        +"Habitat:\n"
        +"Tigers historically occupied a range that stretched from the eastern part of Turkey to the Tibetan plateau, Manchuria and the Sea of Okhotsk. Today, tigers occupy only about seven percent of their former range. More than half of the remaining wild tigers live in the forests of India. Smaller populations remain in China, Russia, and parts of Southeast Asia.\n"
        +"Tigers inhabit a wide range of habitats such as lowland evergreen forests, taiga, grasslands, tropical forests and mangrove swamps. They generally require habitat with cover such as forests or grasslands, water resources and enough territory to support their prey.\n"
        +"Reproduction:\n"
        +"Tigers undergo sexual reproduction. Although they are known to mate year-round, breeding usually peaks between November and April. Their gestation period is 16 weeks. A litter usually consists of between 3 and 4 cubs which are raised alone by the mother, the father plays no role in the upbringing of the cubs.\n"
        , "Despite its massive size and apparent visibility, this giant fish remains in many respects a big mystery. Scientists know little about its behavior and life history but what they do know paints a picture of a gentle giant.\n"
        +"Whale sharks are the largest fish in the world. Adults can be as long as 18 meters and weigh up to 20 tons. The mouth of a whale shark is positioned at the end of its snout. This is unusual for sharks, in most species the mouth is located on the underside of the head. The jaws of a whale shark are enormous, measuring as much as 3 1/4 ft (1 m) from side-to-side."
        
    };
    
    /**
     * Builds both lists up front, so later commands only swap screens for them. The description
     * and picture forms are built on demand each time instead.
     */
    public AnimalPark() {         
        //construct a list with text labels
        mainList = new List("Animal Park", List.IMPLICIT);
        // Menu entry i gets icon resource "/t"+i+".png", so Animals uses /t0.png, Help /t1.png and
        // About /t2.png.
        for (int i = 0; i < mainMenuItems.length; i++) {
            try {
                currentImage = Image.createImage("/t"+i+".png");                
            } catch (IOException e) {
                // On a read failure the trace is printed and currentImage still holds the previous
                // icon. The entry then repeats that icon, or gets no icon for the first entry,
                // where the field starts as null.
                e.printStackTrace();
            }            
            // Appending after the try block means every menu entry is added even when its icon
            // fails to load.
            mainList.append(mainMenuItems[i], currentImage);
        }    
        //add commands
        mainList.setSelectCommand(cmdSelectMainList);
        // Besides selecting an entry, the main list offers only Exit.
        mainList.addCommand(cmdExit);
        // The same listener serves every screen, so the branch taken depends only on which command
        // object arrives.
        mainList.setCommandListener(this);
        
        //construct a list with text labels
        animalList = new List("Animals List", List.IMPLICIT);
        // Entries are appended in array order with no icons, keeping each list index equal to its
        // array index; for example, Giraffe sits at 7 in both.
        for (int i = 0; i < animalNames.length; i++) {
            animalList.append(animalNames[i], null);
        }    
        //add commands
        animalList.setSelectCommand(cmdSelectAnimalList);
        // On this list, Back is cmdBack, which commandAction maps to the main menu.
        animalList.addCommand(cmdBack);
        animalList.addCommand(cmdExit);
        animalList.setCommandListener(this);
    }

    /**
     * The platform calls this on launch and again on each resume after pauseApp. Each call
     * therefore builds a new splash, shows it again and schedules another timer before the menu
     * returns.
     */
    public void startApp() {
        splashScreen =  new SplashCanvas();                
        //set splash screen
        Display.getDisplay(this).setCurrent(splashScreen);                
        //set delay
        // The main menu replaces the splash after 10599 ms, about 10.6 seconds. A timer waits, not
        // startApp, because the host paints the splash only once startApp has returned.
        // The timer is cancelled once it has fired, so its thread ends.
        final Timer menuTimer = new Timer();
        menuTimer.schedule(new TimerTask() {
            // Runs on the Timer's own background thread, not on the thread that called startApp.
            public void run() {
                //set active screen
                Display.getDisplay(AnimalPark.this).setCurrent(mainList);
                menuTimer.cancel();
            }
        }, 10599);
    }

    /**
     * No resources are held that need releasing, so pausing does nothing; resuming goes back
     * through startApp.
     */
    public void pauseApp() {
    }

    /**
     * Nothing is released here, and the unconditional flag is not used.
     */
    public void destroyApp(boolean unconditional) {
    }    

    /**
     * Each branch compares c with one command field by reference. Because the fields are distinct
     * objects, at most one branch runs per call, and the Displayable argument d is never
     * consulted.
     */
    public void commandAction(Command c, Displayable d) {
        if(c==cmdExit){
            // MIDP does not call destroyApp when a MIDlet calls notifyDestroyed itself, so
            // destroyApp is invoked first to run any cleanup before the platform is told the
            // MIDlet has ended.
            destroyApp(true);
            notifyDestroyed();
        }
        // Back from the animal list returns to the main menu.
        if(c==cmdBack)
            Display.getDisplay(this).setCurrent(mainList);
        // Back from a description form returns to the same animalList object, whose selected entry
        // has not been changed by the forms in between.
        if(c==cmdBackAnimalList)
            Display.getDisplay(this).setCurrent(animalList);
        // Back from the picture form builds a new description form instead of redisplaying
        // frmAnimal.
        if(c==cmdBackDesc){
            // The picture form's title was copied from frmAnimal's title, which came from
            // animalList.getString, so it equals one of the animalNames entries.
            currentTitle = frmViewImage.getTitle();
            //loop to get current index of the animall name
            for(currentIndex=0;currentIndex<animalNames.length;currentIndex++){
                if(animalNames[currentIndex].equals(currentTitle)){
                    animalMatched =true;
                    break;
                }
            }
            if(animalMatched){
                // The description comes from the index found by title.
                String animalDesc = animalDescriptions[currentIndex];
                // The form title comes from the list's current selection instead. Both name the
                // same animal because the list selection cannot change while the picture form is
                // on screen.
                String animalType = animalList.getString(animalList.getSelectedIndex());
                //open animal screen showing its description
                frmAnimal = new Form(animalType);
                frmAnimal.append(animalDesc); //////////////////////////////////////////append animal description
                //add commands
                frmAnimal.addCommand(cmdViewImage);
                frmAnimal.addCommand(cmdBackAnimalList);
                frmAnimal.addCommand(cmdExit);
                //set command listener
                frmAnimal.setCommandListener(this);
                //show the form
                Display.getDisplay(this).setCurrent(frmAnimal);
            }
        }
        // Dispatches on the selected position, in the order of mainMenuItems: 0 opens Animals, 1
        // Help, 2 About.
        if(c==cmdSelectMainList){
            int menuIndex = mainList.getSelectedIndex();
            if(menuIndex==0){
                Display.getDisplay(this).setCurrent(animalList);
            }
            if(menuIndex==1){
                // The help text is a fixed two-step note shown in an informational Alert with no
                // image.
                Alert helpAlert =new Alert("Help", "1.Start the application\n2.Know about your favorite wild animal", null, AlertType.INFO);
                // With a FOREVER timeout the Alert stays until the user dismisses it. Because
                // setCurrent receives only the Alert, the display then returns to the main list
                // that was current before.
                helpAlert.setTimeout(Alert.FOREVER);
                Display.getDisplay(this).setCurrent(helpAlert);
            }
            if(menuIndex==2){
                // Uses the same modal Alert pattern as Help; dismissing it also returns to the
                // main list.
                Alert aboutAlert =new Alert("About Us", "Developed by Sample Works\nAnimal Park\nVersion:1.0.0", null, AlertType.INFO);
                aboutAlert.setTimeout(Alert.FOREVER);
                Display.getDisplay(this).setCurrent(aboutAlert);
            }
        }
        // Picking an animal takes its list position and uses it directly as the index into
        // animalDescriptions, so both arrays must keep the same order and length. Selecting
        // Cheetah, for example, gives index 4 and the cheetah text.
        if(c==cmdSelectAnimalList){
            int animalIndex = animalList.getSelectedIndex();
            String animalDesc = animalDescriptions[animalIndex];
            // Reading the name back from the list rather than from animalNames gives the same
            // string, since the list was filled from that array.
            String animalType = animalList.getString(animalIndex);
            //open animal screen showing its description
            frmAnimal = new Form(animalType);
            frmAnimal.append(animalDesc); //////////////////////////////////////////append animal description
            //add commands
            frmAnimal.addCommand(cmdViewImage);
            frmAnimal.addCommand(cmdBackAnimalList);
            frmAnimal.addCommand(cmdExit);
            //set command listener
            frmAnimal.setCommandListener(this);
            //show the form
            Display.getDisplay(this).setCurrent(frmAnimal);
        }
        // Recovers the animal's index from the description form's title rather than from the list
        // selection, the same way the picture form's Back does.
        if(c==cmdViewImage){            
            currentTitle = frmAnimal.getTitle();
            //loop to get current index of the animall name
            for(currentIndex=0;currentIndex<animalNames.length;currentIndex++){
                if(animalNames[currentIndex].equals(currentTitle)){
                    animalMatched =true;
                    break;
                }
            }
            if(animalMatched){
                //select the form title based on the form
                frmViewImage = new Form(currentTitle);
                // Picture resources are numbered from 1 while array indices start at 0, so Cheetah
                // at index 4 loads /5.jpg and Whale Shark at index 23 loads /24.jpg.
                int imageNumber = currentIndex+1;
                try {
                    currentImage = Image.createImage("/"+imageNumber+".jpg");                
                } catch (IOException e) {
                    // On a read failure the trace is printed and currentImage keeps the last image
                    // loaded, which may be a menu icon or another animal's picture.
                    e.printStackTrace();                 
                }            
            }            
            // The item has an empty label and empty alternate text, and is centred on the form.
            ImageItem imageItem =new ImageItem("", currentImage, ImageItem.LAYOUT_CENTER, "");
            //append image
            frmViewImage.append(imageItem);
            //add commands
            frmViewImage.addCommand(cmdBackDesc);
            // Exit is added to every screen, and each one leads to the same shutdown branch.
            frmViewImage.addCommand(cmdExit);
            //set command listener
            frmViewImage.setCommandListener(this);
            //show the form
            Display.getDisplay(this).setCurrent(frmViewImage);
        }
    }
}
